package cl.ned.firestream.presentation.view.activities

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import app.listener.CastListener
import cl.ned.firestreamtv.canal10.R
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.gms.cast.framework.CastStateListener
import listeners.ModeClickListener
import listeners.PlayerActionAltClickListener
import listeners.PlayerActionClickListener
import listeners.PlayerActivity
import listeners.PlayerAdsProvider

/**
 * The stream player the app opens unless the "player" preference is "mediaplayer". The playing
 * (urlCanal with the saved preroll, nombreCanal, the liveCanal badge, Cast) is PlayerActivity's;
 * this one gives its cast buttons and ads-loader provider to its own helpers, leaves through
 * exitPlayer from both back buttons and can go picture-in-picture.
 */
class ExoPlayerActivity : PlayerActivity() {

    lateinit var mediaRouteButton: MediaRouteButton

    @JvmField
    var castButton: MediaRouteButton? = null

    override val castStateListener: CastStateListener = CastListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mediaRouteButton = mMediaRouteButton
        castButton = castMediaRouteButton

        findCachedViewById(R.id.exo_btn_back)!!.setOnClickListener(PlayerActionClickListener(this))
        findCachedViewById(R.id.exo_btn_back_cast)!!.setOnClickListener(PlayerActionAltClickListener(this))
        findCachedViewById(R.id.pip_option)!!.setOnClickListener(ModeClickListener(this, 0))
    }

    override fun adsLoaderProvider(): AdsLoader.Provider = PlayerAdsProvider(this)

    /** Looks a view up once (the player's controller views included) and then serves it from the view cache. */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** Leaves the player together with its task, which may be one of its own. */
    fun exitPlayer() {
        finishAndRemoveTask()
    }

    fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    // The small picture-in-picture window shows the video without the controls.
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        binding.playerView.useController = !isInPictureInPictureMode
    }
}
