package app.radio.mapping;

import android.net.Uri;

import androidx.mediarouter.app.MediaRouteButton;

import cl.ned.firestream.datalayer.data.entity.TransmissionDetailEntity;

import com.google.android.gms.cast.framework.CastStateListener;

import java.util.Map;

import listeners.PlayerActivity;

import n1.f1_2;

/**
 * Each method casts target to a different type, so an instance works only through the interface
 * matching the object it was built with; any other call throws ClassCastException.
 */
public final class CastStateAdapter implements z4.a_2, CastStateListener, n3.r_2.a_2, v1.o_2 {
    public final Object target;

    public CastStateAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        TransmissionRepositoryImpl repository = (TransmissionRepositoryImpl) this.target;
        TransmissionDetailEntity entity = (TransmissionDetailEntity) obj;
        return repository.transmissionDetailsMapper.map(entity);
    }

    public final v1.j_2[] b() {
        com.google.android.exoplayer2.m_2 source = (com.google.android.exoplayer2.m_2) this.target;
        a3.j_2 decoderFactory = a3.j_2.a;
        // The decoder factory picks between the two readers; the array always holds exactly one
        // element.
        return new v1.j_2[]{decoderFactory.b(source) ? new a3.k_2(decoderFactory.a(source), source) : new com.google.android.exoplayer2.source.d_2.b_2(source)};
    }

    @Override
    public final void invoke(Object obj) {
        f1_2 playbackInfo = (f1_2) this.target;
        com.google.android.exoplayer2.v_2.c listener = (com.google.android.exoplayer2.v_2.c) obj;
        // m() is called before G() is handed playbackInfo.g; keep this order.
        listener.m();
        listener.G(playbackInfo.g);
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

    /**
     * The uri and headers are ignored; the result depends only on target.
     */
    @Override
    public final v1.j_2[] a(Uri uri, Map requestHeaders) {
        return b();
    }
}
