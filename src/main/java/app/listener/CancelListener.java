/*
 * Turns cancellation of a Play Services Task into an error on an RxJava emitter, so the subscriber
 * terminates instead of waiting for a result that will never come.
 */
package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

public final class CancelListener implements OnCanceledListener {
    public final ObservableEmitter emitter;

    public CancelListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCanceled() {
        ObservableEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Exception e = new Exception();
        // Once the subscriber has disposed, the cancellation is dropped.
        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
    }
}
