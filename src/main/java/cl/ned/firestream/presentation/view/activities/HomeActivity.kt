package cl.ned.firestream.presentation.view.activities

import android.annotation.SuppressLint
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.databinding.MainBinding
import app.ui2.InterstitialAdRunnable
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment
import cl.ned.firestream.presentation.view.presenter.HomeActivityPresenter
import cl.ned.firestream.presentation.view.utils.AnalyticsTags
import cl.ned.firestream.presentation.view.utils.WebAppInterface
import cl.ned.firestream.presentation.view.utils.audioPlayer.MediaPlaybackService
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.RadioSignalViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/**
 * The main screen: the tabs' navigation host under the bottom navigation, and the hidden web view
 * that mirrors the analytics events into the adjacent-tracking page.
 */
class HomeActivity : AppCompatActivity(), HomeActivityPresenter.HomeView {
    val logTag = "HomeActivity"
    /** The news item being shared, set before the share chooser opens. */
    var sharedProgram = ProgramDetailViewModel()

    private lateinit var binding: MainBinding
    private lateinit var presenter: HomeActivityPresenter
    private lateinit var analytics: FirebaseAnalytics

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        val navHost = supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHost.navController)

        analytics = FirebaseAnalytics.getInstance(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(WebAppInterface(this), "Android")
        presenter = (application as TreceNowApp).appComponent.homeActivityPresenter()
        presenter.view = this
        lifecycle.addObserver(presenter)
        presenter.loadTracking()
    }

    override fun onDestroy() {
        MediaControllerCompat.getMediaController(this)?.unregisterCallback(audioStates)
        if (::mediaBrowser.isInitialized) mediaBrowser.disconnect()
        super.onDestroy()
    }

    /** The background audio service, connected on the first episode, and the episode asked for before it answered. */
    private lateinit var mediaBrowser: MediaBrowserCompat
    private var pendingPodcast: RadioSignalViewModel? = null
    private var startWhenPrepared = false

    private val audioConnection = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            val controller = MediaControllerCompat(this@HomeActivity, mediaBrowser.sessionToken)
            controller.registerCallback(audioStates)
            MediaControllerCompat.setMediaController(this@HomeActivity, controller)
            pendingPodcast?.let { playPodcast(it) }
            pendingPodcast = null
        }
    }

    /** The service reports a prepared episode as paused; the episode asked for then starts. */
    private val audioStates = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            if (startWhenPrepared && state?.state == PlaybackStateCompat.STATE_PAUSED) {
                startWhenPrepared = false
                MediaControllerCompat.getMediaController(this@HomeActivity).transportControls.play()
            }
        }
    }

    /** Plays a podcast episode in the background audio service, which shows it in its notification. */
    fun playPodcast(podcast: RadioSignalViewModel) {
        val controller = MediaControllerCompat.getMediaController(this)
        if (controller == null) {
            pendingPodcast = podcast
            if (!::mediaBrowser.isInitialized) {
                mediaBrowser = MediaBrowserCompat(this, ComponentName(this, MediaPlaybackService::class.java), audioConnection, null)
                mediaBrowser.connect()
            }
            return
        }
        startWhenPrepared = true
        controller.transportControls.playFromUri(Uri.parse(podcast.streamUrl),
            bundleOf("title" to podcast.title, "description" to podcast.description))
    }

    override fun loadAdjacentTracking(url: String) {
        binding.webView.loadUrl(url)
    }

    /** Shows the interstitial the news item on screen has loaded, while that screen is resumed. */
    fun displayInterstitialAds() {
        val navHost = supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        val news = navHost.childFragmentManager.primaryNavigationFragment as? NewsWebViewFragment ?: return
        InterstitialAdRunnable(news, 0).run()
    }

    /** A news item was opened. */
    fun logEvent(event: String, label: String, category: String, item: ProgramDetailViewModel) {
        val adjacent = presenter.toAdjacentViewModel(item)
        adjacent?.action = event
        AnalyticsTags.newsVisited(analytics, label, category, Gson().toJson(adjacent), binding.webView)
    }

    /** How far a news item was read; value is "<percentage>,<category>". */
    fun trackEvent(event: String, label: String, value: String, item: ProgramDetailViewModel) {
        val percentage = value.substringBefore(",")
        val adjacent = presenter.toAdjacentViewModel(item)
        adjacent?.action = event
        adjacent?.milestoneValue = percentage
        AnalyticsTags.newsScrollDepth(analytics, label, percentage, value.substringAfter(",", ""),
            Gson().toJson(adjacent), binding.webView)
    }

    /** The news item was shared to the app named by label; without an item, sharedProgram. */
    fun logAnalyticsEvent(event: String, label: String, category: String, item: ProgramDetailViewModel?) {
        val adjacent = presenter.toAdjacentViewModel(item ?: sharedProgram)
        adjacent?.action = event
        adjacent?.isSocialShared = "true"
        AnalyticsTags.newsSocialShare(analytics, label, Gson().toJson(adjacent), binding.webView)
    }
}
