/*
 * Maps a successful Firestore document read onto an RxJava emitter. An existing document is
 * converted to the configured class, emitted once, and then completed. A missing document becomes
 * an error instead.
 */
package app.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

public final class DocumentSuccessListener implements OnSuccessListener {
    public final Class clazz;
    public final ObservableEmitter emitter;

    public DocumentSuccessListener(ObservableEmitter emitter, Class clazz) {
        this.emitter = emitter;
        this.clazz = clazz;
    }

    @Override
    public void onSuccess(Object obj) {
        ObservableEmitter emitter = this.emitter;
        Class clazz = this.clazz;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        if (documentSnapshot.exists()) {
            if (!emitter.isDisposed()) {
                Object object = documentSnapshot.toObject(clazz);
                // If toObject yields null, checkNotNull throws a NullPointerException from the
                // success callback rather than sending it to the emitter.
                Intrinsics.checkNotNull(object);
                emitter.onNext(object);
                emitter.onComplete();
            }
        } else {
            // A read that succeeds but finds no document still signals failure, using a bare
            // Exception with no message.
            Exception e = new Exception();
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
