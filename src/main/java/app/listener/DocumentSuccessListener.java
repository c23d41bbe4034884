package app.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import intrinsics.NullChecks;

import operators.CreateSource;

import reactive.SourceEmitter;

/**
 * Emits one mapped document and then completes. A missing document becomes an error instead.
 */
public final class DocumentSuccessListener implements OnSuccessListener {
    public final Class clazz;
    public final SourceEmitter emitter;

    public DocumentSuccessListener(SourceEmitter emitter, Class clazz) {
        this.emitter = emitter;
        this.clazz = clazz;
    }

    @Override
    public void onSuccess(Object obj) {
        SourceEmitter emitter = this.emitter;
        Class clazz = this.clazz;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        NullChecks.checkParameterNotNull(emitter, "$emitter");
        NullChecks.checkParameterNotNull(clazz, "$clazz");
        // When the document does not exist, a bare Exception is sent as an error rather than an
        // empty completion.
        if (documentSnapshot.exists()) {
            CreateSource.CreateEmitter createEmitter = (CreateSource.CreateEmitter) emitter;
            if (!createEmitter.isDisposed()) {
                Object object = documentSnapshot.toObject(clazz);
                // A null mapping result throws here rather than being emitted.
                NullChecks.checkNotNull(object);
                // Exactly one item is sent per successful read, followed by completion.
                createEmitter.onNext(object);
                createEmitter.onComplete();
            }
        } else {
            Exception e = new Exception();
            CreateSource.CreateEmitter createEmitter2 = (CreateSource.CreateEmitter) emitter;
            if (!createEmitter2.isDisposed()) {
                createEmitter2.onError(e);
            }
        }
    }
}
