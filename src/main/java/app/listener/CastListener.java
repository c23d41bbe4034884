package app.listener;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

/**
 * Serves two roles through target. As a cast-state listener, target must be the ExoPlayerActivity.
 * As a failure listener, it must be the emitter. A wrong pairing fails at the cast.
 */
public final class CastListener implements OnFailureListener, CastStateListener, ExoPlayer.AudioOffloadListener {
    public final Object target;

    public CastListener(Object target) {
        this.target = target;
    }

    @Override
    public void onCastStateChanged(int newState) {
        ExoPlayerActivity activity = (ExoPlayerActivity) this.target;
        int i = ExoPlayerActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // State 1 is CastState.NO_DEVICES_AVAILABLE, so both buttons are hidden (8 is View.GONE).
        if (newState == 1) {
            MediaRouteButton mMediaRouteButton = activity.mediaRouteButton;
            if (mMediaRouteButton == null) {
                // mediaRouteButton is required and throws if unset. castButton may be null and is
                // then skipped.
                Intrinsics.throwUninitializedPropertyAccessException("mMediaRouteButton");
                throw null;
            }
            mMediaRouteButton.setVisibility(8);
            MediaRouteButton view = activity.castButton;
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            View mMediaRouteButton2 = activity.mediaRouteButton;
            if (mMediaRouteButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMediaRouteButton");
                throw null;
            }
            // In any other state, only buttons currently GONE are shown again (0 is View.VISIBLE).
            // INVISIBLE ones are left alone.
            if (mMediaRouteButton2.getVisibility() == 8) {
                MediaRouteButton mMediaRouteButton3 = activity.mediaRouteButton;
                if (mMediaRouteButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMediaRouteButton");
                    throw null;
                }
                mMediaRouteButton3.setVisibility(0);
            }
            View view2 = activity.castButton;
            Integer valueOf = view2 != null ? Integer.valueOf(view2.getVisibility()) : null;
            if (valueOf != null && valueOf.intValue() == 8) {
                MediaRouteButton view3 = activity.castButton;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(e, "e");
        ObservableEmitter createEmitter = emitter;
        // Forwards the task failure unless the subscriber has already disposed.
        if (!createEmitter.isDisposed()) {
            createEmitter.onError(e);
        }
    }
}
