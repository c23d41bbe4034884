/*
 * Supplies ExoPlayer's ads-loader lookup from a PlayerActivity. Every lookup returns that
 * activity's current adsLoader field and ignores the ads configuration.
 */
package listeners;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class AdsPlayerProvider implements AdsLoader.Provider {
    public final PlayerActivity activity;

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return activity.adsLoader;
    }

    public AdsPlayerProvider(PlayerActivity activity) {
        this.activity = activity;
    }
}
