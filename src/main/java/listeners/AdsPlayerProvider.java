package listeners;

import com.google.android.exoplayer2.source.ads.b_2;

/**
 * Returns the PlayerActivity's adsLoader as it is at each call.
 */
public final class AdsPlayerProvider implements b_2.b_3 {
    public final PlayerActivity activity;

    @Override
    public final b_2 a() {
        return activity.adsLoader;
    }

    public AdsPlayerProvider(PlayerActivity activity) {
        this.activity = activity;
    }
}
