/*
 * Drives the live tab of HomeActivity with a local server started before each test and the token
 * and ads URL saved, then reads the channel grid's adapter list and the intents its taps start.
 * The geo-block tests set the location the server reports, the device time zone and a fixed clock
 * on the tab's presenter, then compare each channel's isBlocked flag. The failure tests point the
 * API client and the firestore.url system property at a port with no listener. The last two tests
 * build ExoPlayerActivity directly and move its lifecycle and playback through the main looper.
 * The After method restores the default time zone and stops the server.
 */
package cl.ned.firestream.presentation.view.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapters.NowLiveSignalAdapter
import app.api.ApiSettings
import app.api.RadiosApiClient
import app.repository.UserDefaultRepository
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import contentserver.ContentServer
import device.Codecs
import di.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration
import java.util.TimeZone

/**
 * The live tab of the home screen against the content stand-in: its channels, the geo-block of a
 * channel while a geo-blocked program is on air in its country, the player a channel or "watch
 * now" opens, the fallback list and the retry.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    /**
     * A getter, so each test reads the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer
    /**
     * Captured when JUnit creates the test instance, before any test changes the zone, so
     * stopBackend can put it back.
     */
    private val deviceZone = TimeZone.getDefault()

    /** Saturday 12 July 2025, 4:30 pm in Chile (UTC-4): the Saturday 3-5 pm geo-blocked match is on. */
    private val saturdayMatch = 1752352200000L

    @Before
    fun startBackend() {
        // The server started here is the one stopBackend stops.
        server = LocalBackend.start()
        // Saved before any test builds HomeActivity, so the activity starts as it would after
        // login.
        UserDefaultRepository().writeUserDefault("pk-4d7e19b2c6a0", app)
        UserDefaultRepository().saveUrl(app, server.baseUrl() + "ads/config")
    }

    @After
    fun stopBackend() {
        // The geo-block test sets Tokyo as default; without this the zone would stay changed for
        // later tests in the same JVM.
        TimeZone.setDefault(deviceZone)
        server.stop()
    }

    /**
     * Unlike HomeScreen.waitFor, this only idles the looper and never moves its clock, so delayed
     * posts do not run here; only due messages and results from background threads do.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // After 20 seconds of wall time this throws IllegalStateException with "nothing came".
            check(System.currentTimeMillis() < deadline) { "nothing came" }
            // Gives background threads time to answer between rounds.
            Thread.sleep(5)
        }
    }

    /** A port on this machine that nothing listens on. */
    private fun deadUrl() = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"

    /** Home's live tab, opened from the bottom navigation; its presenter reads [clock] when given. */
    private fun openLiveTab(clock: Long? = null): TreceVivoFragment {
        // setup() takes the activity through create, start and resume.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the item works like a tap on the live tab; the navigation runs as a fragment
        // transaction.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.treceVivoFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        // Runs the pending transaction so the live fragment is the primary one before the cast
        // below.
        host.childFragmentManager.executePendingTransactions()
        val live = host.childFragmentManager.primaryNavigationFragment as TreceVivoFragment
        // Replaces the presenter's clock with one that always returns the given time; with no
        // clock given, the presenter keeps its own.
        clock?.let { live.presenter.clock = { it } }
        return live
    }

    /**
     * Found under the fragment's own view; requireView() throws if that view is gone.
     */
    private fun TreceVivoFragment.list() = requireView().findViewById<RecyclerView>(R.id.multi_signal_recycler_view)

    /** The channels the grid shows, once it shows them. */
    private fun TreceVivoFragment.shown(): List<MultiSignalViewModel> =
        waitFor { (list().adapter as NowLiveSignalAdapter?)?.currentList?.map { it as MultiSignalViewModel } }

    /**
     * associate keys by name, so two channels with the same name would collapse into one entry,
     * the later one winning.
     */
    private fun TreceVivoFragment.blocked() = shown().associate { it.name to it.isBlocked }

    /** The player intent the next started activity carries (tap handlers post after 120 ms). */
    private fun startedPlayer(): Intent {
        // Plain idle() runs no delayed task; 300 ms of looper time gets past the tap handler's
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Null when nothing was started, which then fails at the component read.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ExoPlayerActivity::class.java.name, intent.component!!.className)
        // Defaults to false, so a missing extra fails the check.
        assertEquals(true, intent.getBooleanExtra("liveCanal", false))
        return intent
    }

    @Test
    fun theLiveTabShowsTheServersChannelsAndATapPlaysOne() {
        val live = openLiveTab()

        val shown = live.shown()
        assertEquals(listOf("Señal Nacional", "Señal Eventos", "Señal Internacional"), shown.map { it.name })
        // Lets the grid lay out its rows; before that, no holder exists at position 2.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 2 is the third channel, Señal Internacional.
        live.list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.signal_image_button).performClick()
        val intent = startedPlayer()
        // The expected URL is built from the server's base URL, so it must come from the server's
        // channel list.
        assertEquals(server.baseUrl() + "media/live/senal-internacional.m3u8", intent.getStringExtra("urlCanal"))
        assertEquals("Señal Internacional", intent.getStringExtra("nombreCanal"))
    }

    @Test
    fun watchNowPlaysTheFirstChannel() {
        val live = openLiveTab()
        live.shown()

        // The binding's primary button; the expected URL is that of the first channel, Señal
        // Nacional.
        live.binding.primaryButton.performClick()
        assertEquals(server.baseUrl() + "media/live/senal-nacional.m3u8", startedPlayer().getStringExtra("urlCanal"))
    }

    /** A user abroad, whose device keeps its own time zone (already Sunday there). */
    @Test
    fun aGeoBlockedProgramOnAirInItsCountryBlocksTheChannelForAUserOfAnotherCountry() {
        // The server reports Japan as the user's location.
        server.setLocation("Japón", "JP")
        // The device keeps Tokyo time, so its local day differs from that of the program's
        // country; stopBackend restores the zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val live = openLiveTab(saturdayMatch)

        // At match time Nacional and Eventos are blocked and Internacional stays open.
        assertEquals(mapOf("Señal Nacional" to true, "Señal Eventos" to true, "Señal Internacional" to false), live.blocked())
        live.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.signal_image_button).performClick()
        // A tap on a blocked channel still starts the player, with geo_blocked set; its false
        // default makes a missing extra fail.
        assertEquals(true, startedPlayer().getBooleanExtra("geo_blocked", false))
    }

    @Test
    fun afterTheProgramTheChannelIsOpenAgainForAUserOfAnotherCountry() {
        server.setLocation("Japón", "JP")
        // 3,600,000 ms is one hour after the match instant, past the end of the program.
        val live = openLiveTab(saturdayMatch + 3_600_000)

        // Nacional is open again, while Eventos stays blocked.
        assertEquals(mapOf("Señal Nacional" to false, "Señal Eventos" to true, "Señal Internacional" to false), live.blocked())
    }

    @Test
    fun aGeoBlockedProgramLeavesTheChannelOpenForAUserInItsCountry() {
        // Without setLocation the server keeps its default location, and at match time no channel
        // is blocked.
        val live = openLiveTab(saturdayMatch)

        assertEquals(mapOf("Señal Nacional" to false, "Señal Eventos" to false, "Señal Internacional" to false), live.blocked())
    }

    @Test
    fun theFallbackListShowsWhenTheChannelListFails() {
        // The API base URL now points at a port with no listener, so the channel request fails.
        ApiSettings.baseUrl = deadUrl()
        // Cleared together with the URL change, so a client already built for the earlier URL is
        // not reused.
        RadiosApiClient.instance = null
        val live = openLiveTab()

        // The fallback gives four channels, including Señal Cultural, which the server's own list
        // of three lacks.
        assertEquals(listOf("Señal Nacional", "Señal Eventos", "Señal Internacional", "Señal Cultural"), live.shown().map { it.name })
    }

    @Test
    fun whenBothSourcesFailTheEmptyStateRetries() {
        ApiSettings.baseUrl = deadUrl()
        RadiosApiClient.instance = null
        // The fallback source is pointed at a dead port as well, so both loads fail.
        System.setProperty("firestore.url", deadUrl() + "firestore/")
        val live = openLiveTab()
        val retry = live.binding.secondaryButton
        // Waits until both failures have shown the empty state with its retry button.
        waitFor { retry.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, live.binding.message.visibility)

        // Only the fallback is pointed back at the server; the API stays dead, so the retry can
        // succeed only through the fallback.
        System.setProperty("firestore.url", server.baseUrl() + "firestore/")
        retry.performClick()
        // Gives the retry 200 ms of looper time to run its posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.INVISIBLE, retry.visibility)
        // Four channels is the fallback list's size.
        assertEquals(4, live.shown().size)
    }

    @Test
    fun thePlayerPlaysTheSameChannelWhenItComesBackFromTheBackground() {
        val url = server.baseUrl() + "media/live/senal-nacional.m3u8"
        val intent = Intent(app, ExoPlayerActivity::class.java).putExtra("nombreCanal", "Señal Nacional")
            .putExtra("urlCanal", url).putExtra("liveCanal", true)
        // setup() creates, starts and resumes the player activity with the live channel's extras.
        val controller = Robolectric.buildActivity(ExoPlayerActivity::class.java, intent).setup()
        try {
            // Pause, stop, start and resume, as when the app goes to the background and comes
            // back.
            controller.pause().stop().start().resume()
            // The current media item's URI must still be the URL from the intent.
            assertEquals(Uri.parse(url), controller.get().player!!.currentMediaItem!!.localConfiguration!!.uri)
        } finally {
            // In finally, so the activity and its player are torn down even when an assertion
            // fails.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun thePlayerPlaysTheChannelOnTheDevicesDecoderAndItsPictureInPictureOptionEntersPictureInPicture() {
        // Gives the player a decoder for the audio track; the track check below depends on it.
        Codecs.addAacDecoder()
        // The shadow package manager reports picture-in-picture as supported, so the activity may
        // enter it.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val intent = Intent(app, ExoPlayerActivity::class.java).putExtra("nombreCanal", "Señal Nacional")
            .putExtra("urlCanal", server.baseUrl() + "media/live/senal-nacional.m3u8").putExtra("liveCanal", true)
        val controller = Robolectric.buildActivity(ExoPlayerActivity::class.java, intent).setup()
        try {
            val player = controller.get()
            val exo = player.player!!
            // the player's clock moves only with the main looper's
            val deadline = System.currentTimeMillis() + 20_000
            // Stops at ready, at an error or after 20 seconds; each round moves the looper 20 ms
            // and sleeps 20 ms so the loading threads can progress.
            while (exo.playbackState != Player.STATE_READY && exo.playerError == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            // Checked before the state, so a failed load reports the player's error rather than a
            // state mismatch.
            assertNull(exo.playerError)
            assertEquals(Player.STATE_READY, exo.playbackState)
            // without a decoder the audio track is left out and the player is ready with nothing to play
            assertTrue(exo.currentTracks.isTypeSelected(C.TRACK_TYPE_AUDIO))
            // The live-player view is visible because the intent marks the channel as live.
            assertEquals(View.VISIBLE, player.findViewById<View>(R.id.player_live).visibility)

            player.findViewById<View>(R.id.pip_option).performClick()
            // The option's click must leave the activity in picture-in-picture mode.
            assertTrue(player.isInPictureInPictureMode)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
