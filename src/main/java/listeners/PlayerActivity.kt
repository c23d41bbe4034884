package listeners

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.p_2
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.v_2
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.images.WebImage
import k3.t_2
import n1.o_2
import s1.r_2
import v3.s0_2
import v3.w_2
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class PlayerActivity : AppCompatActivity(), Presenter.PresenterView {

    var playerUrl: String = "https://ntv1.akamaized.net/hls/live/2014075/NASA-NTV1-HLS/master.m3u8"
    var prerollUrl: String = ""
    var channelName: String = ""

    lateinit var presenter: ExoPlayerPresenter
    lateinit var binding: CastPlayerBinding
    lateinit var mMediaRouteButton: androidx.mediarouter.app.MediaRouteButton

    var isLive: Boolean = false
    var mediaItem: p_2? = null

    lateinit var trackSelector: k3.l_2
    var player: j_2? = null
    var trackSelectorParams: k3.l_2.c? = null

    var playerUri : Uri? = null

    var castMediaRouteButton: androidx.mediarouter.app.MediaRouteButton? = null
    val castStateListener = CastStateAdapter(this)
    var castPlayer: s1.l_2? = null
    var castContext: CastContext? = null
    lateinit var castControlView: PlayerControlView

    var bandwidthMeter: t1.d_2? = null

    // ExoPlayer
    val playerListener = object : v_2.c {
        // 2, 3 and 1 are ExoPlayer's buffering, ready and idle states; ended and other states only
        // refresh the track selection.
        override fun V(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                2 -> {
                    with(binding) {
                        titleText.text = "Cargando"
                        titleText.visibility = View.VISIBLE
                        progressBar.visibility = View.VISIBLE
                    }
                }
                3 -> {
                    with(binding) {
                        titleText.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                }
                1 -> {
                    player?.stop()
                }
            }
            updateTrackSelection()
        }

        override fun f(e: PlaybackException) {
            i4.d_2.a.b(6, e.localizedMessage)
            with(binding) {
                titleText.visibility = View.VISIBLE
                titleText.text = "Se ha producido un error, intente nuevamente más tarde."
                progressBar.visibility = View.GONE
            }
        }

        override fun A(playbackState: Int) {}
        override fun F(timeline: f0_2) {}
        override fun G(isLoading: Boolean) {}
        override fun H(events: v_2.a_2) {}
        override fun J(timeline: e0_2, reason: Int) {}
        override fun L(repeatMode: Int) {}
        override fun N(deviceInfo: com.google.android.exoplayer2.i_2) {}
        override fun P(mediaMetadata: q_2) {}
        override fun Q(isPlaying: Boolean) {}
        override fun R(player: v_2, events: v_2.b_2) {}
        override fun X(cues: t_2) {}
        override fun Y(mediaItem: p_2, reason: Int) {}
        override fun b(trackGroups: o3.u_2) {}
        override fun b0(playWhenReady: Boolean, playbackState: Int) {}
        override fun d0(width: Int, height: Int) {}
        override fun f0(state: com.google.android.exoplayer2.u_2) {}
        override fun j(metadata: Metadata) {}
        override fun j0(error: PlaybackException) {}
        override fun l0(shuffleModeEnabled: Boolean) {}
        override fun m() {}
        override fun o() {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun p(isLoading: Boolean) {}
        override fun r(cues: MutableList<com.google.android.exoplayer2.text.b_2>) {}
        override fun t() {}
        override fun w(videoSize: a3.d_2) {}
        override fun z(oldPosition: v_2.d_2, newPosition: v_2.d_2, reason: Int) {}
    }

    fun setupPlayer() {
        presenter.player.also { values -> this.prerollUrl = values.getConfig(this).prerollAd }

        // This always runs before playerUrl is parsed below, so the default URL on the field is
        // never what gets played from here.
        readIntentExtras()
        binding.playerView.findViewById<TextView>(R.id.video_title).text = channelName

        this.playerUri = Uri.parse(playerUrl)

        // INVISIBLE keeps the live badge's space in the layout when the stream is not live.
        binding.playerView.findViewById<LinearLayout>(R.id.player_live).also { if (!isLive) it.visibility = View.INVISIBLE else it.visibility = View.VISIBLE }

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

        val itemBuilder = p_2.c()
        itemBuilder.b(this.playerUrl)
        val metadataBuilder = q_2.a_2()
        metadataBuilder.a = this.channelName
        metadataBuilder.d = "Demo Channel"
        itemBuilder.k = q_2(metadataBuilder)
        itemBuilder.c = "video/x-unknown"
        this.mediaItem = itemBuilder.a()

        this.castPlayer = s1.l_2(castContext!!,
            s1.p_2()
        )
            .apply {
                castControlView.setPlayer(this)
                j = object : r_2 {
                    // On session start the local view is hidden and the local player stopped so
                    // only the receiver plays.
                    override fun a() {
                        castPlayer?.h0(mediaItem!!)
                        binding.playerView.visibility = View.GONE
                        player!!.stop()
                        binding.castContainer.visibility = View.VISIBLE
                    }
                    // On session end both players are stopped before a possible rebuild, so
                    // neither keeps running alongside the new local player.
                    override fun b() {
                        binding.playerView.visibility = View.VISIBLE
                        castPlayer?.stop()
                        binding.castContainer.visibility = View.GONE
                        player!!.stop()

                        // The rebuild runs only while resumed, so a cast session that ends in the
                        // background builds no local player here; onStart or onResume set it up
                        // again later.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            setupPlayer()
                            setFullscreenMode()
                        }
                    }
                }
            }

        n1.d_2()
        // trackSelectorParams, bandwidthMeter and castContext are set in onCreate, so this method
        // must not run before onCreate.
        this.trackSelector = k3.l_2(this).also { it.m(trackSelectorParams!!) }

        val trackSelectionFactory = m3.p_2.a_2(this)
        val mediaSourceFactory = com.google.android.exoplayer2.source.d_2(
            trackSelectionFactory,
            v1.g_2()
        ).apply {
            c = AdsPlayerProvider(this@PlayerActivity)
            d = binding.playerView
        }

        val playerBuilder = o_2(this)
        // These checks must pass before the builder is marked as used on the next lines; the
        // builder cannot be used a second time.
        n3.a_2.e(!playerBuilder.t)
        playerBuilder.d = n1.m_2(mediaSourceFactory)
        n3.a_2.e(!playerBuilder.t)
        playerBuilder.t = true
        this.player = j_2(playerBuilder)
            .also { player -> this.binding.playerView.player = player }

        bandwidthMeter!!.h(this.player)

        val adTagUri = Uri.parse(this.prerollUrl)
        val adsItemBuilder = p_2.c()
        adsItemBuilder.b = this.playerUri
        adsItemBuilder.i = p_2.b_2(p_2.b_2.a_2(adTagUri))
        val adsMediaItem = adsItemBuilder.a()

        // Local playback uses the item that carries the preroll ad tag, not mediaItem; mediaItem
        // only feeds the cast player.
        this.player!!.h0(adsMediaItem)
        this.player!!.prepare()

        val castState = castContext!!.castState

        // While a cast session is connected the local player is prepared but never told to play.
        if (castState == CastState.CONNECTED) {
            // Re-reading the extras replaces the item built above with the "video/x-unknown" type
            // by one whose type comes from the URL, and that item is what the cast player
            // receives.
            readIntentExtras()
            castPlayer!!.h0(mediaItem!!)
            binding.playerView.visibility = View.GONE
            binding.castContainer.visibility = View.VISIBLE
        } else {
            binding.playerView.visibility = View.VISIBLE
            binding.castContainer.visibility = View.GONE
            player!!.z(true)
        }

        player!!.l.a(playerListener)
        updateTrackSelection()
    }

    fun releasePlayer() {
        if (player != null) {
            Log.d("Exoplayer", "cerrando actividad")

            player!!.j()
            player!!.Z()
            player!!.K()
            player!!.v0()

            player!!.s(playerListener)
            player!!.v0()

        }

        castPlayer?.j = null
        castPlayer = null
        castMediaRouteButton = null
        castContext?.removeCastStateListener(castStateListener)

        // Resetting the stream fields and the intent means a later setup starts from an empty
        // intent rather than the previous extras.
        playerUrl = ""
        channelName= ""

        isLive = false
        mediaItem = null
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0

    }

    fun updateTrackSelection() {
        if (player == null) return

        // Nothing is done until the selector has mapped tracks for the current item.
        val mappedTrackInfo = trackSelector.c_3 ?: return

        for (i in 0 until mappedTrackInfo.a) {
            val trackGroups = mappedTrackInfo.c
            val groups = trackGroups[i]

            // Groups with no tracks are skipped.
            if (groups.a == 0) continue

            player!!.G0()
            player!!.g[i].w()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display on for as long as the window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exo_player)

        this.presenter =
            (application as TreceNowApp).appComponent!!.exoPlayerPresenter().also { it.view = this;lifecycle.addObserver(it) }

        this.mMediaRouteButton = findViewById(R.id.media_route_button)
        this.castMediaRouteButton = findViewById(R.id.media_route_button_cast)
        this.castControlView = findViewById(R.id.cast_control_view)

        CastButtonFactory.setUpMediaRouteButton(applicationContext, mMediaRouteButton)
        CastButtonFactory.setUpMediaRouteButton(applicationContext, castMediaRouteButton!!)

        this.castContext = CastContext.getSharedInstance(applicationContext)

        val castState = castContext!!.castState

        // The cast buttons stay at their layout visibility unless some cast device can be reached.
        if (castState != CastState.NO_DEVICES_AVAILABLE) {
            mMediaRouteButton.visibility = View.VISIBLE
            castMediaRouteButton?.visibility = View.VISIBLE
        }

        castContext!!.addCastStateListener(castStateListener)

        val preferredAudioLanguage = w_2.b
        val preferredTextLanguage: s0_2 = s0_2.i
        HashMap<Any, Any>()
        HashSet<Any>()

        this.trackSelectorParams = k3.l_2.c(k3.l_2
            .c.a_2(this))

        binding.playerView.findViewById<ImageView>(R.id.exo_btn_back).setOnClickListener(CloseActivityClickListener(this))

        // The cast back button is looked up once and then served from the view cache
        var backCastView = viewCache[R.id.exo_btn_back_cast]
        // The cast below throws if the layout has no exo_btn_back_cast view.
        if (backCastView == null) {
            backCastView = findViewById(R.id.exo_btn_back_cast)
            if (backCastView != null) {
                viewCache[R.id.exo_btn_back_cast] = backCastView
            }
        }
        (backCastView as ImageView).setOnClickListener(CloseActivityAltClickListener(this))

        val adsFactory = t1.d_2.a_2()
        bandwidthMeter = t1.d_2(
            applicationContext,
            t1.e_2.a_2
            (10000L,-1,-1, true, true, -1)
            , adsFactory)

        binding.playerView.setShowRewindButton(true)

    }

    /**
     * Below API 24 the player lives from onResume to onPause; from 24 on it lives from onStart to
     * onStop, so it keeps playing while visible but paused, as in multi-window.
     */
    override fun onPause() {
        super.onPause()

        if (Build.VERSION.SDK_INT < 24) releasePlayer()
    }

    override fun onResume() {
        super.onResume()

        setFullscreenMode()

        // The null check keeps API 24+ from building a second player after onStart has already
        // built one.
        if (Build.VERSION.SDK_INT < 24 || player == null) setupPlayer()
    }

    override fun onStart() {
        super.onStart()

        if (Build.VERSION.SDK_INT >= 24) setupPlayer()
    }

    override fun onStop() {
        super.onStop()

        if (Build.VERSION.SDK_INT >= 24) releasePlayer()
    }

    fun readIntentExtras() {
        with(intent) {
            // A missing extra becomes the text "null" through the string template, not an empty
            // string.
            this@PlayerActivity.playerUrl = "${getStringExtra("urlCanal")}"
            this@PlayerActivity.channelName = "${getStringExtra("nombreCanal")}"
            this@PlayerActivity.isLive = getBooleanExtra("liveCanal", false)
        }

        // Any URL containing "mp3" or "mp4" anywhere is typed "video/mp4"; everything else, such
        // as a ".m3u8" playlist, is typed "application/x-mpegURL".
        val mimeType = if (!playerUrl.contains("mp3") && !playerUrl.contains("mp4")) "application/x-mpegURL" else "video/mp4"

        val itemBuilder = p_2.c()
        itemBuilder.b(this.playerUrl)
        val metadataBuilder = q_2.a_2()
        metadataBuilder.a = this.channelName
        metadataBuilder.d = "Demo Channel"
        itemBuilder.k = q_2(metadataBuilder)
        itemBuilder.c = mimeType
        this.mediaItem = itemBuilder.a()

    }

    fun setFullscreenMode() {
        // From API 30 the window's system-inset behavior is set directly; older versions use the
        // fullscreen flag and immersive system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    companion object {
        val zero = 0
    }

    /**
     * Initialized when the activity is constructed, so the map is ready when onCreate reads it
     * even though it is declared last.
     */
    val viewCache = LinkedHashMap<Int, View>()
}
