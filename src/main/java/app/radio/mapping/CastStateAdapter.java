package app.radio.mapping;

import androidx.mediarouter.app.MediaRouteButton;

import cl.ned.firestream.datalayer.data.entity.TransmissionDetailEntity;

import com.google.android.gms.cast.framework.CastStateListener;

import io.reactivex.functions.Function;

import listeners.PlayerActivity;

/**
 * Each method casts target to a different type, so an instance works only through the interface
 * matching the object it was built with; any other call throws ClassCastException.
 */
public final class CastStateAdapter implements Function, CastStateListener {
    public final Object target;

    public CastStateAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        TreceNowRepositoryImpl repository = (TreceNowRepositoryImpl) this.target;
        TransmissionDetailEntity entity = (TransmissionDetailEntity) obj;
        return repository.getTransmissionDetailsMapper().map(entity);
    }

    @Override
    public final void onCastStateChanged(int i) {
        PlayerActivity activity = (PlayerActivity) this.target;
        // No cast devices available: hide both route buttons.
        if (i == 1) {
            MediaRouteButton mediaRouteButton = activity.mMediaRouteButton;
            // 8 is View.GONE and 0 is View.VISIBLE. mMediaRouteButton is dereferenced unchecked,
            // so it must be non-null; castMediaRouteButton may be null.
            mediaRouteButton.setVisibility(8);
            MediaRouteButton mediaRouteButton2 = activity.castMediaRouteButton;
            if (mediaRouteButton2 != null) {
                mediaRouteButton2.setVisibility(8);
            }
            return;
        }
        MediaRouteButton mediaRouteButton3 = activity.mMediaRouteButton;
        // Only a GONE button is shown again; one that is INVISIBLE (4) keeps that state.
        if (mediaRouteButton3.getVisibility() == 8) {
            MediaRouteButton mediaRouteButton4 = activity.mMediaRouteButton;
            mediaRouteButton4.setVisibility(0);
        }
        MediaRouteButton mediaRouteButton5 = activity.castMediaRouteButton;
        Integer num = mediaRouteButton5 != null ? Integer.valueOf(mediaRouteButton5.getVisibility()) : null;
        if (num != null && num.intValue() == 8) {
            MediaRouteButton mediaRouteButton6 = activity.castMediaRouteButton;
            if (mediaRouteButton6 != null) {
                mediaRouteButton6.setVisibility(0);
            }
        }
    }
}
