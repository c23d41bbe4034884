package app.listener;

import cl.ned.firestream.datalayer.data.entity.TokenFirestoreEntity;

import com.google.android.gms.tasks.Task;

import intrinsics.NullChecks;

import reactive.SourceEmitter;
import reactive.SourceOnSubscribe;

/**
 * Bridges a task to a reactive source. The target class is always TokenFirestoreEntity.
 */
public final class TaskListenerSource implements SourceOnSubscribe {
    public final Class clazz = TokenFirestoreEntity.class;
    public final Task task;

    public TaskListenerSource(Task task) {
        this.task = task;
    }

    @Override
    public void subscribe(SourceEmitter emitter) {
        Task task = this.task;
        Class clazz = this.clazz;
        NullChecks.checkParameterNotNull(task, "$task");
        NullChecks.checkParameterNotNull(clazz, "$clazz");
        // All three listeners share one emitter and each checks disposal first. The task's single
        // outcome decides which of them emits.
        task
                .addOnSuccessListener(new DocumentSuccessListener(emitter, clazz))
                .addOnFailureListener(new CastListener(emitter))
                .addOnCanceledListener(new CancelListener(emitter));
    }
}
