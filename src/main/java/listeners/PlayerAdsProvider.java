package listeners;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

import com.google.android.exoplayer2.source.ads.b_2;

public final class PlayerAdsProvider implements b_2.b_3 {
    public final ExoPlayerActivity activity;

    /**
     * Reads the activity's adsLoader at each call, so a later reassignment is picked up.
     */
    @Override
    public final b_2 a() {
        return activity.adsLoader;
    }

    public PlayerAdsProvider(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
