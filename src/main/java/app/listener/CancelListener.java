package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import intrinsics.NullChecks;

import operators.CreateSource;

import reactive.SourceEmitter;

/**
 * Turns a task cancellation into onError with a bare Exception that has no message.
 */
public final class CancelListener implements OnCanceledListener {
    public final SourceEmitter emitter;

    public CancelListener(SourceEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCanceled() {
        SourceEmitter emitter = this.emitter;
        NullChecks.checkParameterNotNull(emitter, "$emitter");
        Exception e = new Exception();
        CreateSource.CreateEmitter createEmitter = (CreateSource.CreateEmitter) emitter;
        // Skipped once the subscriber has disposed, so nothing is delivered after disposal.
        if (!createEmitter.isDisposed()) {
            createEmitter.onError(e);
        }
    }
}
