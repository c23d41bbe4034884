/*
 * Serves two unrelated callbacks through one untyped target. As a cast-state listener it shows or
 * hides the activity's media route and cast buttons. As a failure listener it forwards the task's
 * exception to an RxJava emitter. The target is cast to ExoPlayerActivity in one callback and to
 * ObservableEmitter in the other, so an instance only works for the callback matching what it was
 * built with.
 */
package app.listener;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

public final class CastListener implements OnFailureListener, CastStateListener, ExoPlayer.AudioOffloadListener {
    /**
     * Holds either an ExoPlayerActivity or an ObservableEmitter; a callback receiving the wrong
     * kind fails with ClassCastException on its cast.
     */
    public final Object target;

    public CastListener(Object target) {
        this.target = target;
    }

    @Override
    public void onCastStateChanged(int newState) {
        ExoPlayerActivity activity = (ExoPlayerActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With no devices available, both buttons are hidden.
        if (newState == CastState.NO_DEVICES_AVAILABLE) {
            MediaRouteButton mMediaRouteButton = activity.mediaRouteButton;
            if (mMediaRouteButton == null) {
                // An unset mediaRouteButton throws here, so this listener must not fire before the
                // activity assigns it.
                Intrinsics.throwUninitializedPropertyAccessException("mMediaRouteButton");
                throw null;
            }
            mMediaRouteButton.setVisibility(View.GONE);
            MediaRouteButton view = activity.castButton;
            // castButton is optional and is skipped when null, unlike mediaRouteButton.
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            View mMediaRouteButton2 = activity.mediaRouteButton;
            if (mMediaRouteButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMediaRouteButton");
                throw null;
            }
            // In any other state, only buttons currently GONE are shown again. INVISIBLE ones are
            // left alone.
            if (mMediaRouteButton2.getVisibility() == View.GONE) {
                MediaRouteButton mMediaRouteButton3 = activity.mediaRouteButton;
                if (mMediaRouteButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMediaRouteButton");
                    throw null;
                }
                mMediaRouteButton3.setVisibility(View.VISIBLE);
            }
            View view2 = activity.castButton;
            if (view2 != null && view2.getVisibility() == View.GONE) {
                MediaRouteButton view3 = activity.castButton;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(e, "e");
        // Failures arriving after the subscriber disposed are dropped rather than delivered.
        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
    }
}
