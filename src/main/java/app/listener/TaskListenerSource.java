/*
 * Adapts a Play Services Task into an Observable source whose success, failure and cancel outcomes
 * feed the subscriber's emitter, always decoding the document as TokenFirestoreEntity.
 */
package app.listener;

import cl.ned.firestream.datalayer.data.entity.TokenFirestoreEntity;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TaskListenerSource implements ObservableOnSubscribe {
    /**
     * The class is fixed, so this source can only decode token documents.
     */
    public final Class clazz = TokenFirestoreEntity.class;
    public final Task task;

    public TaskListenerSource(Task task) {
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Task task = this.task;
        Class clazz = this.clazz;
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        // A fresh listener set is attached on every subscribe, so several subscribers on one task
        // each get their own.
        task
                .addOnSuccessListener(new DocumentSuccessListener(emitter, clazz))
                .addOnFailureListener(new CastListener(emitter))
                .addOnCanceledListener(new CancelListener(emitter));
    }
}
