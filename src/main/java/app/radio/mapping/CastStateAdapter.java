/*
 * Serves either as an RxJava mapping step for transmission details or as a cast-state listener
 * that shows or hides a player activity's two route buttons. The constructor argument decides
 * which use works, since each method casts target to a different type.
 */
package app.radio.mapping;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import cl.ned.firestream.datalayer.data.entity.TransmissionDetailEntity;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

import io.reactivex.functions.Function;

import listeners.PlayerActivity;

public final class CastStateAdapter implements Function, CastStateListener {
    public final Object target;

    public CastStateAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        TreceNowRepositoryImpl repository = (TreceNowRepositoryImpl) this.target;
        TransmissionDetailEntity entity = (TransmissionDetailEntity) obj;
        // The input must be a TransmissionDetailEntity, or the cast throws ClassCastException.
        return repository.getTransmissionDetailsMapper().map(entity);
    }

    @Override
    public final void onCastStateChanged(int castState) {
        // Here target must be a PlayerActivity. Every state other than NO_DEVICES_AVAILABLE, such
        // as CONNECTED, takes the show path below.
        PlayerActivity activity = (PlayerActivity) this.target;
        // No cast devices available: hide both route buttons.
        if (castState == CastState.NO_DEVICES_AVAILABLE) {
            // mMediaRouteButton is dereferenced unchecked, so it must be non-null;
            // castMediaRouteButton may be null.
            activity.mMediaRouteButton.setVisibility(View.GONE);
            if (activity.castMediaRouteButton != null) {
                activity.castMediaRouteButton.setVisibility(View.GONE);
            }
            return;
        }
        // Only a GONE button is shown again; one that is INVISIBLE keeps that state.
        if (activity.mMediaRouteButton.getVisibility() == View.GONE) {
            activity.mMediaRouteButton.setVisibility(View.VISIBLE);
        }
        // The button is read into a local once, so the null check and the visibility calls use the
        // same reference.
        MediaRouteButton castMediaRouteButton = activity.castMediaRouteButton;
        if (castMediaRouteButton != null && castMediaRouteButton.getVisibility() == View.GONE) {
            castMediaRouteButton.setVisibility(View.VISIBLE);
        }
    }
}
