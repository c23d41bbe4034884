/*
 * Plays a stream named by the intent extras in a local ExoPlayer with an IMA preroll, and hands
 * playback to a CastPlayer when a cast session is connected or becomes available. onCreate must
 * run first: it sets up the binding, presenter, route buttons, cast context, track selector
 * parameters, back buttons and ads loader, which setupPlayer then relies on. setupPlayer reads the
 * extras into the shared fields playerUrl, channelName, isLive and mediaItem, builds both players
 * and shows either the local player view or the cast container. The lifecycle callbacks pair
 * setupPlayer with releasePlayer at a point chosen by API level, and releasePlayer resets the
 * shared fields.
 */
package listeners

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.mediarouter.app.MediaRouteButton
import app.databinding.CastPlayerBinding
import app.radio.mapping.CastStateAdapter
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.ExoPlayerPresenter
import cl.ned.firestream.presentation.view.presenter.Presenter
import cl.ned.firestreamtv.canal10.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata as PlayerMediaMetadata
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.DefaultMediaItemConverter
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.common.images.WebImage
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import java.util.LinkedHashMap

/**
 * Acts as the presenter's view; onCreate assigns itself as the presenter's view and adds the
 * presenter as a lifecycle observer.
 */
open class PlayerActivity : AppCompatActivity(), Presenter.PresenterView {

    /**
     * readIntentExtras overwrites this on every setup, so this initial value is replaced before
     * any player uses it.
     */
    var playerUrl: String = "https://ntv1.akamaized.net/hls/live/2014075/NASA-NTV1-HLS/master.m3u8"
    /**
     * Filled in setupPlayer from the presenter and used as the ad tag of the local media item.
     */
    var prerollUrl: String = ""
    var channelName: String = ""

    lateinit var presenter: ExoPlayerPresenter
    lateinit var binding: CastPlayerBinding
    lateinit var mMediaRouteButton: MediaRouteButton

    /**
     * Read from the "liveCanal" extra, which defaults to false; it decides whether the live
     * indicator in the player view is shown.
     */
    var isLive: Boolean = false
    /**
     * The item without ads configuration that the cast player receives; the local player plays a
     * separate item that carries the preroll.
     */
    var mediaItem: MediaItem? = null

    lateinit var trackSelector: DefaultTrackSelector
    /**
     * Stays null until the first setupPlayer; onResume uses null to decide whether to build a
     * player.
     */
    var player: ExoPlayer? = null
    /**
     * Default parameters built once in onCreate and applied to the new track selector on each
     * setup.
     */
    var trackSelectorParams: DefaultTrackSelector.Parameters? = null

    var playerUri : Uri? = null

    @JvmField
    var castMediaRouteButton: MediaRouteButton? = null
    /**
     * Built with this activity at construction, registered on the cast context in onCreate and
     * removed in onDestroy.
     */
    open val castStateListener: CastStateListener = CastStateAdapter(this)
    var castPlayer: CastPlayer? = null
    var castContext: CastContext? = null
    lateinit var castControlView: PlayerControlView

    @JvmField
    var adsLoader: ImaAdsLoader? = null

    // ExoPlayer
    val playerListener = object : Player.Listener {
        // Buffering, ready and idle are handled; ended and other states only refresh the track
        // selection.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // Buffering shows the loading text and spinner, and ready hides both again.
                Player.STATE_BUFFERING -> {
                    with(binding) {
                        titleText.text = "Cargando"
                        titleText.visibility = View.VISIBLE
                        progressBar.visibility = View.VISIBLE
                    }
                }
                Player.STATE_READY -> {
                    with(binding) {
                        titleText.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                }
                Player.STATE_IDLE -> {
                    player?.stop()
                }
            }
            updateTrackSelection()
        }

        // The error is logged and a fixed message replaces the spinner; the player is neither
        // released nor retried here.
        override fun onPlayerError(e: PlaybackException) {
            Log.e("Exoplayer", "${e.localizedMessage}")
            with(binding) {
                titleText.visibility = View.VISIBLE
                titleText.text = "Se ha producido un error, intente nuevamente más tarde."
                progressBar.visibility = View.GONE
            }
        }
    }

    fun setupPlayer() {
        // The preroll tag is taken from the presenter on every setup, before the intent extras are
        // read.
        presenter.player.also { values -> this.prerollUrl = values.loadAdsTVRadio(this).prerollAd }

        // Restores playerUrl, channelName, isLive and mediaItem, which releasePlayer clears.
        readIntentExtras()
        binding.playerView.findViewById<TextView>(R.id.video_title).text = channelName

        this.playerUri = Uri.parse(playerUrl)

        // INVISIBLE rather than GONE keeps the indicator's space in the layout when the stream is
        // not live.
        binding.playerView.findViewById<LinearLayout>(R.id.player_live).also { if (!isLive) it.visibility = View.INVISIBLE else it.visibility = View.VISIBLE }

        // Cast SDK metadata with the title, a fixed artist and one image, so the log below reports
        // an image count of 1.
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, this.channelName)
        mediaMetadata.putString(MediaMetadata.KEY_ALBUM_ARTIST, "Demo Channel")
        mediaMetadata.addImage(WebImage(Uri.parse("https://media.example/logo_400x400.png")))

        Log.d("Metadata", "metadata: ${mediaMetadata.images.size}")

        val mediaInfo = MediaInfo.Builder(this.playerUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/x-unknown")
            .setMetadata(mediaMetadata)
            .build()


        Log.d("Metadata", "mediaInfo: ${mediaInfo.streamType}")

        // Replaces the item built by readIntentExtras with one whose MIME type is fixed; this is
        // what onCastSessionAvailable sends, while the connected branch below rebuilds it from the
        // extras first.
        val itemBuilder = MediaItem.Builder()
        itemBuilder.setUri(this.playerUrl)
        val metadataBuilder = PlayerMediaMetadata.Builder()
        metadataBuilder.setTitle(this.channelName)
        metadataBuilder.setAlbumArtist("Demo Channel")
        itemBuilder.setMediaMetadata(metadataBuilder.build())
        itemBuilder.setMimeType("video/x-unknown")
        this.mediaItem = itemBuilder.build()

        // A new CastPlayer is built on the shared cast context at each setup, and the cast control
        // view is bound to it.
        this.castPlayer = CastPlayer(castContext!!,
            DefaultMediaItemConverter()
        )
            .apply {
                castControlView.setPlayer(this)
                setSessionAvailabilityListener(object : SessionAvailabilityListener {
                    // Moves playback to the receiver: the local player is stopped but not
                    // released, so only the cast container stays visible; it assumes setupPlayer
                    // has already set mediaItem and player.
                    override fun onCastSessionAvailable() {
                        castPlayer?.setMediaItem(mediaItem!!)
                        binding.playerView.visibility = View.GONE
                        player!!.stop()
                        binding.castContainer.visibility = View.VISIBLE
                    }
                    // On session end both players are stopped, and the local one released before a
                    // rebuild, so neither keeps running alongside the new local player.
                    override fun onCastSessionUnavailable() {
                        binding.playerView.visibility = View.VISIBLE
                        castPlayer?.stop()
                        binding.castContainer.visibility = View.GONE
                        player!!.stop()

                        // Only a resumed activity rebuilds here: the stopped player is released, a
                        // fresh one is built by setupPlayer, and fullscreen is applied again.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            player!!.release()
                            setupPlayer()
                            setFullscreenMode()
                        }
                    }
                })
            }

        // trackSelectorParams, adsLoader and castContext are set in onCreate, so this method
        // must not run before onCreate.
        this.trackSelector = DefaultTrackSelector(this).also { it.setParameters(trackSelectorParams!!) }

        // The media source factory inserts ads locally, getting the ads loader from
        // adsLoaderProvider and drawing ads over the player view.
        val dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSourceFactory = DefaultMediaSourceFactory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).apply {
            setLocalAdInsertionComponents(adsLoaderProvider(), binding.playerView)
        }

        val playerBuilder = ExoPlayer.Builder(this)
        playerBuilder.setMediaSourceFactory(mediaSourceFactory)
        this.player = playerBuilder.build()
            .also { player -> this.binding.playerView.player = player }

        // The IMA ads loader has to know its player before that player is prepared with an item
        // that carries an ads configuration.
        adsLoader!!.setPlayer(this.player)

        // The local item plays the same stream URI but with the preroll tag as its ads
        // configuration; the cast player never receives this item.
        val adTagUri = Uri.parse(this.prerollUrl)
        val adsItemBuilder = MediaItem.Builder()
        adsItemBuilder.setUri(this.playerUri)
        adsItemBuilder.setAdsConfiguration(MediaItem.AdsConfiguration.Builder(adTagUri).build())
        val adsMediaItem = adsItemBuilder.build()

        this.player!!.setMediaItem(adsMediaItem)
        this.player!!.prepare()

        // The current cast state picks the output: when connected, the local player stays prepared
        // but does not start, and the receiver gets mediaItem.
        val castState = castContext!!.castState

        if (castState == CastState.CONNECTED) {
            // Rebuilds mediaItem with the MIME type derived from the URL before it goes to the
            // cast player.
            readIntentExtras()
            castPlayer!!.setMediaItem(mediaItem!!)
            binding.playerView.visibility = View.GONE
            binding.castContainer.visibility = View.VISIBLE
        } else {
            binding.playerView.visibility = View.VISIBLE
            binding.castContainer.visibility = View.GONE
            // Playback starts once preparing completes, and the IMA loader plays the preroll
            // before the stream.
            player!!.playWhenReady = true
        }

        // The listener is added after playback is requested, and the track selection is refreshed
        // once right away.
        player!!.addListener(playerListener)
        updateTrackSelection()
    }

    /**
     * Ends playback for the current setup and resets the fields that the next setupPlayer reads
     * again from the intent.
     */
    fun releasePlayer() {
        if (player != null) {
            Log.d("Exoplayer", "cerrando actividad")

            player!!.release()

            player!!.removeListener(playerListener)
            player!!.release()

        }

        // Detaching the session listener keeps the dropped cast player's callbacks from touching
        // mediaItem and player once they are cleared.
        castPlayer?.setSessionAvailabilityListener(null)
        castPlayer = null
        castMediaRouteButton = null

        // The stream fields are reset, and the intent once the activity finishes; a later setup,
        // after the activity comes back, reads the same extras again.
        playerUrl = ""
        channelName= ""

        isLive = false
        mediaItem = null
        if (isFinishing) {
            intent.replaceExtras(Bundle())
            intent.action = ""
            intent.data = null
            intent.flags = 0
        }

    }

    /**
     * Returns early when no player exists or no track selection has been mapped yet; otherwise it
     * visits each renderer that has at least one track group and queries that renderer's type.
     */
    fun updateTrackSelection() {
        if (player == null) return

        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return

        for (i in 0 until mappedTrackInfo.rendererCount) {
            val groups = mappedTrackInfo.getTrackGroups(i)

            if (groups.length == 0) continue

            player!!.getRendererType(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the screen from turning off while this activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exo_player)

        // The presenter comes from the application's component; it gets this activity as its view
        // and follows its lifecycle.
        this.presenter =
            (application as TreceNowApp).appComponent!!.exoPlayerPresenter().also { it.view = this;lifecycle.addObserver(it) }

        this.mMediaRouteButton = findViewById(R.id.media_route_button)
        this.castMediaRouteButton = findViewById(R.id.media_route_button_cast)
        this.castControlView = findViewById(R.id.cast_control_view)

        CastButtonFactory.setUpMediaRouteButton(applicationContext, mMediaRouteButton)
        CastButtonFactory.setUpMediaRouteButton(applicationContext, castMediaRouteButton!!)

        this.castContext = CastContext.getSharedInstance(applicationContext)

        val castState = castContext!!.castState

        // Any state other than NO_DEVICES_AVAILABLE, such as NOT_CONNECTED or CONNECTED, shows
        // both route buttons; otherwise they keep the visibility set in the layout.
        if (castState != CastState.NO_DEVICES_AVAILABLE) {
            mMediaRouteButton.visibility = View.VISIBLE
            castMediaRouteButton?.visibility = View.VISIBLE
        }

        castContext!!.addCastStateListener(castStateListener)

        // Default parameters, stored for setupPlayer; they must exist before the first setupPlayer
        // dereferences them.
        this.trackSelectorParams = DefaultTrackSelector
            .Parameters.Builder(this).build()

        binding.playerView.findViewById<ImageView>(R.id.exo_btn_back).setOnClickListener(CloseActivityClickListener(this))

        // The cast back button is looked up once and then served from the view cache
        var backCastView = viewCache[R.id.exo_btn_back_cast]
        if (backCastView == null) {
            backCastView = findViewById(R.id.exo_btn_back_cast)
            if (backCastView != null) {
                viewCache[R.id.exo_btn_back_cast] = backCastView
            }
        }
        (backCastView as ImageView).setOnClickListener(CloseActivityAltClickListener(this))

        // One ads loader per activity instance, shared by every player that setupPlayer builds.
        adsLoader = ImaAdsLoader.Builder(applicationContext).build()

        binding.playerView.setShowRewindButton(true)

    }

    override fun onPause() {
        super.onPause()

        // Below API 24 the player is released on pause; from API 24 a paused activity can stay
        // visible in multi-window mode, so onStop releases it instead.
        if (Build.VERSION.SDK_INT < 24) releasePlayer()
    }

    override fun onResume() {
        super.onResume()

        setFullscreenMode()

        // Below API 24 each resume builds a player. From API 24 onStart has usually built one
        // already, so a first launch runs setupPlayer once, in onStart.
        if (Build.VERSION.SDK_INT < 24 || player == null) setupPlayer()
    }

    override fun onStart() {
        super.onStart()

        // From API 24 setup runs at start, pairing with the release in onStop.
        if (Build.VERSION.SDK_INT >= 24) setupPlayer()
    }

    override fun onStop() {
        super.onStop()

        if (Build.VERSION.SDK_INT >= 24) releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the listener added in onCreate so the shared cast context no longer holds
        // this activity.
        castContext?.removeCastStateListener(castStateListener)
    }

    fun readIntentExtras() {
        with(intent) {
            // A missing extra becomes the text "null", because the template turns a null string
            // into that text.
            this@PlayerActivity.playerUrl = "${getStringExtra("urlCanal")}"
            this@PlayerActivity.channelName = "${getStringExtra("nombreCanal")}"
            this@PlayerActivity.isLive = getBooleanExtra("liveCanal", false)
        }

        // The match is a plain substring test on the whole URL: ".../master.m3u8" contains neither
        // substring and gives "application/x-mpegURL", while ".../clip.mp4" or a URL containing
        // "mp3" gives "video/mp4".
        val mimeType = if (!playerUrl.contains("mp3") && !playerUrl.contains("mp4")) "application/x-mpegURL" else "video/mp4"

        val itemBuilder = MediaItem.Builder()
        itemBuilder.setUri(this.playerUrl)
        val metadataBuilder = PlayerMediaMetadata.Builder()
        metadataBuilder.setTitle(this.channelName)
        metadataBuilder.setAlbumArtist("Demo Channel")
        itemBuilder.setMediaMetadata(metadataBuilder.build())
        itemBuilder.setMimeType(mimeType)
        this.mediaItem = itemBuilder.build()

    }

    /**
     * Called from onResume and again after the local player is rebuilt when a cast session ends.
     */
    fun setFullscreenMode() {
        // From API 30 the window lays out behind the system bars and hides them; older versions use
        // the fullscreen flag and immersive system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    /** The provider of the ads loader the media source factory asks for the preroll. */
    open fun adsLoaderProvider(): AdsLoader.Provider = AdsPlayerProvider(this)

    companion object {
        val zero = 0
    }

    /**
     * Filled during onCreate; property initializers run when the activity is constructed, so the
     * map exists before onCreate even though it is declared last.
     */
    val viewCache = LinkedHashMap<Int, View>()
}
