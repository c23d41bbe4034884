/*
 * Opens the news tab by selecting it in HomeScreen's bottom navigation, then checks the list
 * against the titles the channel repository returns with featured set to false. Items are opened
 * by tapping their rows, and their video, audio and image rows are followed to the player or to a
 * news screen. Row lookups, taps and waits go through HomeScreen's row, tap and waitFor, which
 * move the main looper's clock in real time. The share test fires the chooser's callback by hand
 * and reads the event FirebaseAnalytics recorded. The retry test stops the server before the tab
 * opens and restarts it on the same port.
 */
package cl.ned.firestream.presentation.view.fragments

import adapters.AudioNewsAdapter
import adapters.LatestNewsWpAdapter
import adapters.NewsInsideImageAdapter
import adapters.VideoNewsAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.NewsVideoViewHolder
import app.ui.NewsAudioViewHolder
import app.ui.NewsImageViewHolder
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import cl.ned.firestream.presentation.view.viewModel.MediaData
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import contentserver.ContentServer
import di.BackendRule
import di.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The news tab against the content stand-in: the latest news, one item read, its media, sharing it. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, so it returns the server that the retry test puts into backend.server.
     */
    private val server get() = backend.server

    /**
     * HomeScreen saves the login state and builds the activity; the news item is selected
     * afterwards.
     */
    private fun newsTab(): HomeScreen = HomeScreen(server).apply {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.latestNewsFragment
    }

    /**
     * Nullable, because the tab's view may not exist yet; callers reach it through waitFor.
     */
    private val HomeScreen.list get() = view<RecyclerView>(R.id.news_recycler)

    /**
     * Each adapter item is cast to ProgramDetailViewModel, which throws if the list holds any
     * other kind.
     */
    private fun HomeScreen.shownNews() = waitFor { (list?.adapter as LatestNewsWpAdapter?)?.currentList?.map { it as ProgramDetailViewModel } }

    /**
     * The data the news tab is expected to show: the latest news, fetched with the saved token and
     * featured set to false.
     */
    @Suppress("UNCHECKED_CAST")
    private fun HomeScreen.latestNews() =
        app.appComponent.channelRepository().apply { configure(token, false) }.await().items.single() as List<WPNews>

    /** Taps the row of the first item [which] picks and waits for its news screen. */
    private fun HomeScreen.open(which: (ProgramDetailViewModel) -> Boolean): ProgramDetailViewModel {
        // indexOfFirst gives -1 when no shown item matches, a position no row holds.
        val position = shownNews().indexOfFirst(which)
        tap(row<LatestNewsWpAdapter.LatestNewsWpViewHolder>(list!!, position).binding.cardView)
        // takeIf turns false into null, so polling continues until the news screen is the
        // destination.
        waitFor { (nav.currentDestination!!.id == R.id.noticiasFragment).takeIf { it } }
        // The item the screen received, returned so callers can read its media lists.
        return (shown as NewsWebViewFragment).programDetail
    }

    /**
     * Waits until the view exists, then reads its text.
     */
    private fun HomeScreen.text(id: Int) = waitFor { view<TextView>(id) }.text.toString()

    @Test
    fun theListShowsTheLatestNewsATapOpensThatItemAndBackReturns() {
        val tab = newsTab()
        val expected = tab.latestNews()

        // An empty response would make the list comparison pass with nothing shown.
        assertTrue(expected.isNotEmpty())
        assertEquals(expected.map(WPNews::title), tab.shownNews().map { it.name })
        // The third item, so the tap reaches past the first row.
        val item = expected[2]
        tab.open { it.name == item.title }
        // Title and intro are compared as they are, and the body after legacy HTML conversion to
        // plain text.
        assertEquals(listOf(item.title, item.textIntro, HtmlCompat.fromHtml(item.textBody, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()),
            listOf(R.id.news_title, R.id.news_text_intro, R.id.news_text_body).map { tab.text(it) })

        // The screen's own back button, not the system back.
        tab.tap(tab.view<View>(R.id.button_back)!!)
        tab.waitFor { (tab.nav.currentDestination!!.id == R.id.latestNewsFragment).takeIf { it } }
    }

    @Test
    fun theMediaRowsOfAnItemOpenThePlayerWithTheirUrlsAndAnImageOpensAsNews() {
        val tab = newsTab()
        // The first item with a video is opened, and its first video is expected in the player.
        val video = tab.open { it.tvNewsVideo.isNotEmpty() }.tvNewsVideo[0]
        val videos = tab.row<NewsVideoViewHolder>(tab.view(R.id.videoRecyclerView)!!, 0).binding.horizontalProgramsRecycler
        tab.tap(tab.row<VideoNewsAdapter.VideoNewsViewHolder>(videos, 0).binding.rootLayout)
        tab.playerOpened(video)

        // System back to the list before the next item is opened.
        tab.activity.onBackPressed()
        val audio = tab.open { it.tvNewsAudio.isNotEmpty() }.tvNewsAudio[0]
        val audios = tab.row<NewsAudioViewHolder>(tab.view(R.id.audioRecyclerView)!!, 0).binding.horizontalProgramsRecycler
        tab.tap(tab.row<AudioNewsAdapter.AudioViewHolder>(audios, 0).binding.audioCard)
        tab.playerOpened(audio)

        tab.activity.onBackPressed()
        val image = tab.open { it.tvNewsImgs.isNotEmpty() }.tvNewsImgs[0]
        val images = tab.row<NewsImageViewHolder>(tab.view(R.id.imgRecyclerView)!!, 0).binding.horizontalProgramsRecycler
        // An image row leads to a news screen and not to the player.
        tab.tap(tab.row<NewsInsideImageAdapter.NewsInsideViewHolder>(images, 0).binding.newsInsideImage)
        tab.waitFor { (tab.nav.currentDestination!!.id == R.id.newsWebViewFragment).takeIf { it } }
        // The news screen opened from the image must carry that image's URL.
        assertEquals(image.url, (tab.shown as NewsWebViewFragment).programDetail.imageUrl)
    }

    private fun HomeScreen.playerOpened(media: MediaData) {
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(ExoPlayerActivity::class.java.name, player.component!!.className)
        // liveCanal defaults to true, so a missing extra fails the check for false.
        assertEquals(listOf(media.url, media.nombre, false), listOf(player.getStringExtra("urlCanal"), player.getStringExtra("nombreCanal"), player.getBooleanExtra("liveCanal", true)))
    }

    @Test
    fun shareOffersTheChooserAndTheReceiverLogsTheChosenAppThroughHome() {
        val tab = newsTab()
        // open { true } takes the first item of the list.
        val item = tab.open { true }
        tab.tap(tab.view<View>(R.id.share_button)!!)

        val chooser = shadowOf(tab.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text sent to the chosen app is the item's referenceId.
        assertEquals(item.referenceId, sent.getStringExtra(Intent.EXTRA_TEXT))
        // referenceId is a link under the server's noticias/ path.
        assertTrue(item.referenceId.startsWith(server.baseUrl() + "noticias/"))

        // The system names the app the user picked through the chooser's callback.
        val app = ApplicationInfo().apply { packageName = "com.example.mensajes"; nonLocalizedLabel = "Mensajes" }
        // Installed so that the package manager can resolve the chosen app's label, "Mensajes",
        // from nonLocalizedLabel.
        shadowOf(tab.app.packageManager).installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = app })
        @Suppress("DEPRECATION")
        val callback = chooser.extras!!.run { keySet().map { get(it) } }.filterIsInstance<IntentSender>().single()
        // Sends EXTRA_CHOSEN_COMPONENT through the callback, as the system does once the user
        // picks an app.
        callback.sendIntent(tab.app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(app.packageName, "com.example.mensajes.Share")), null, null)

        // Polls until the last logged event is news_socialShare, since the receiver logs it
        // asynchronously.
        val logged = tab.waitFor { FirebaseAnalytics.getInstance(tab.app).loggedEvents.lastOrNull()?.takeIf { it.first == "news_socialShare" } }
        // The label comes from the package installed above.
        assertEquals("Mensajes", logged.second!!.getString("event_label"))
        // The activity must hold the item that was shared.
        assertEquals(item, tab.activity.sharedProgram)
    }

    @Test
    fun aFailedLoadShowsRetryWhichReloadsTheNewsOnceForTwoTaps() {
        val port = server.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        // Stopped before the tab opens, so the first load fails.
        server.stop()
        val tab = newsTab()
        val retry = tab.waitFor { tab.view<View>(R.id.no_podcasts_programs_button_retry)?.takeIf { it.visibility == View.VISIBLE } }
        // A failed load leaves the list without an adapter.
        assertEquals(null, tab.list!!.adapter)

        // Restarted on the same port, so the address the app already uses works again.
        backend.server = ContentServer.start(port)
        tab.tap(retry)
        // A second tap before the first reload has answered.
        tab.tap(retry)

        // Both reloads have answered before the list is read.
        tab.waitFor { ShadowLog.getLogsForTag("LatestNewsPresenter").filter { it.msg.startsWith("Funciona") }.takeIf { it.size == 2 } }
        // Equal to one copy of the latest news, so the second reload did not add its items to the
        // first.
        assertEquals(tab.latestNews().map(WPNews::title), tab.shownNews().map { it.name })
        // INVISIBLE, not GONE, is the state the reload leaves the retry button in.
        assertEquals(View.INVISIBLE, retry.visibility)
    }
}
