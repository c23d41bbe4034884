/*
 * Lets ExoPlayer get its ads loader from an ExoPlayerActivity. Each lookup returns the activity's
 * adsLoader field as it is at call time, whatever the configuration.
 */
package listeners;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class PlayerAdsProvider implements AdsLoader.Provider {
    public final ExoPlayerActivity activity;

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return activity.adsLoader;
    }

    public PlayerAdsProvider(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
