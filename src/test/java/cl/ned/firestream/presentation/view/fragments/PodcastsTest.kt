/*
 * Robolectric tests of HomeActivity's podcasts tab, run against a ContentServer that BackendRule
 * starts before each test. episodes and programs poll through HomeTabs.waitFor until each recycler
 * holds its adapter. playTheFirstEpisode taps the first card of the first latest-episodes row,
 * then waits for MediaPlaybackService to run with a player that is playing. The playback tests
 * drive that service through the notification's Pause action, the becoming-noisy broadcast and the
 * audio focus listener, and read its media session state after each step. The last test stops the
 * server, checks the retry views, restarts the server on the same port and taps retry.
 */
package cl.ned.firestream.presentation.view.fragments

import adapters.PodcastChapterAdapter
import adapters.ProgramAndTitleAdapter
import adapters.ProgramDetailAdapter
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.LatestPodcastViewHolder
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestream.presentation.view.fragments.HomeTabs.waitFor
import cl.ned.firestream.presentation.view.utils.audioPlayer.MediaPlaybackService
import cl.ned.firestreamtv.canal10.R
import contentserver.ContentServer
import device.MediaFiles
import device.MediaSessionRouting
import device.Services
import di.BackendRule
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.util.DataSource

/**
 * The shadows here apply to every test in the class, and playTheFirstEpisode finds the running
 * service through Services.running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi", shadows = [Services::class, MediaSessionRouting.Session::class,
    MediaSessionRouting.Controls::class, MediaSessionRouting.Controller::class])
class PodcastsTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * This is a getter, not a stored value, so it follows the new server that
     * failedLoadsShowRetryButtonsThatReload assigns to backend.server.
     */
    private val server get() = backend.server

    /**
     * The nullable cast gives null while the recycler is not inflated or has no adapter, so
     * waitFor tries again. An adapter of another type throws instead.
     */
    private fun episodes(home: HomeActivity) =
        waitFor { home.findViewById<RecyclerView>(R.id.latest_podcasts_recycler)?.adapter as ProgramAndTitleAdapter? }

    private fun programs(home: HomeActivity) =
        waitFor { home.findViewById<RecyclerView>(R.id.programs_recycler)?.adapter as ProgramDetailAdapter? }

    @Test
    fun theTabShowsTheLatestEpisodesAndTheRadioProgramsWhichOpenTheirDetail() {
        val home = HomeTabs.open(server, R.id.podcastsFragments)
        // single() requires the tab to hold exactly one section. Here that section is "Últimos
        // episodios", with the 10 episodes the server sends.
        val latest = episodes(home).currentList.single()
        assertEquals("Últimos episodios", latest.title)
        assertEquals(10, latest.programs.size)
        assertEquals(listOf("Heladas: cómo proteger los frutales", "La luthier que fabrica charangos"), latest.programs.take(2).map { it.name })

        // Each radio program's image is the server base plus media/img/radio/<slug>.png. The
        // grid's first item is the "Programas" header, so drop(1) lines the URLs up with the
        // slugs.
        val slugs = listOf("conversaciones-de-tarde", "musica-del-sur", "el-campo-hoy", "radioteatro")
        val grid = programs(home).currentList
        assertEquals(listOf("Programas", "Conversaciones de Tarde", "Música del Sur", "El Campo Hoy", "Radioteatro"), grid.map { it.name })
        assertEquals(slugs.map { server.baseUrl() + "media/img/radio/$it.png" }, grid.drop(1).map { it.backgroundImage })

        val recycler = home.findViewById<RecyclerView>(R.id.programs_recycler)
        // Position 2 is "Música del Sur", because position 0 is the header and position 1 is
        // "Conversaciones de Tarde".
        waitFor { recycler.findViewHolderForAdapterPosition(2) as ProgramDetailAdapter.PodcastImageViewHolder? }
            .binding.radioImagePortrait.performClick()
        // The safe cast gives null while another fragment is still shown, so the wait lasts until
        // the detail replaces the tab.
        val detail = waitFor { HomeTabs.shown(home) as? ProgramDetailFragment }
        assertEquals("Música del Sur", detail.binding.titleText.text.toString())
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The first of the latest episodes, tapped: the service that plays it and its player, once playing. */
    private fun playTheFirstEpisode(): Pair<MediaPlaybackService, MediaPlayer> {
        MediaFiles.install()
        val home = HomeTabs.open(server, R.id.podcastsFragments)
        // The result is discarded. The call only ensures the latest-episodes adapter exists before
        // its first row holder is looked up.
        episodes(home)
        val row = waitFor { home.findViewById<RecyclerView>(R.id.latest_podcasts_recycler).findViewHolderForAdapterPosition(0) as LatestPodcastViewHolder? }
        // The row at position 0 holds a horizontal recycler of chapters, and this taps the card of
        // its first chapter.
        waitFor { row.binding.horizontalProgramsRecycler.findViewHolderForAdapterPosition(0) as PodcastChapterAdapter.PodcastChapterViewHolder? }
            .binding.cardView.performClick()

        val service = waitFor { Services.running(MediaPlaybackService::class.java) }
        // takeIf makes a player that exists but is not yet playing count as not ready, so the pair
        // returns only once playback has started.
        return service to waitFor { service.mMediaPlayer?.takeIf { it.isPlaying } }
    }

    /**
     * The !! throws if the service has no media session yet, so call this only after
     * playTheFirstEpisode has returned.
     */
    private fun MediaPlaybackService.state() = mMediaSessionCompat!!.controller.playbackState.state

    @Test
    fun anEpisodeTapPlaysItInTheServiceWithItsNotificationWhosePauseActionPausesIt() {
        val (service, player) = playTheFirstEpisode()
        val url = server.baseUrl() + "media/audio/podcasts/el-campo-hoy-7310.wav"
        // The player's data source must be the first episode's audio file on this test's server,
        // compared as a Robolectric DataSource.
        assertEquals(DataSource.toDataSource(url), shadowOf(player).dataSource)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Heladas: cómo proteger los frutales", notification.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(notification.contentIntent)
        assertEquals(HomeActivity::class.java.name, opens.savedIntent.component!!.className)
        // The content intent's flags must have the FLAG_IMMUTABLE bit set. A zero result for the
        // masked flags fails the test.
        assertNotEquals(0, opens.flags and PendingIntent.FLAG_IMMUTABLE)

        notification.actions.single { it.title == "Pause" }.actionIntent.send()
        // The pause can land after send() returns, so the test waits until the player reports it
        // is not playing before reading the session state.
        waitFor { player.takeIf { !it.isPlaying } }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.state())
    }

    @Test
    fun unpluggingTheHeadphonesPausesTheEpisodeAndLeavesItPaused() {
        val (service, player) = playTheFirstEpisode()
        val noisy = Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

        app.sendBroadcast(noisy)
        HomeTabs.idle()
        assertFalse(player.isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.state())
        // The second broadcast checks that becoming noisy only pauses and does not toggle: the
        // paused episode stays paused.
        app.sendBroadcast(noisy)
        HomeTabs.idle()
        assertFalse(player.isPlaying)
    }

    @Test
    fun aCallPausesTheEpisodeAndItsEndResumesOnlyAnEpisodeThatWasPlaying() {
        val (service, player) = playTheFirstEpisode()
        // This is the listener the service passed with its last audio focus request. Calling it
        // directly stands for the system's focus changes.
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(player.isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.state())
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(player.isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, service.state())

        // The user pauses first. The loss and gain that follow must not resume, because the
        // episode was not playing when focus was lost.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            .actions.single { it.title == "Pause" }.actionIntent.send()
        waitFor { player.takeIf { !it.isPlaying } }
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertFalse(player.isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.state())
    }

    @Test
    fun failedLoadsShowRetryButtonsThatReload() {
        // The port is kept because the app was already pointed at this server's base URL.
        // Restarting on the same port lets the retries reach it.
        val port = URI(server.baseUrl()).port
        server.stop()
        val home = HomeTabs.open(server, R.id.podcastsFragments)
        val retryEpisodes = home.findViewById<View>(R.id.no_podcasts_news_button_retry)
        val retryPrograms = home.findViewById<View>(R.id.no_pod_programs_news_button_retry)
        waitFor { retryEpisodes.takeIf { it.visibility == View.VISIBLE && retryPrograms.visibility == View.VISIBLE } }

        // Assigning the new server to the rule means the rule's after() stops this server, not the
        // one already stopped.
        backend.server = ContentServer.start(port)
        retryEpisodes.performClick()
        retryPrograms.performClick()
        assertEquals(10, episodes(home).currentList.single().programs.size)
        // The 5 items are the "Programas" header plus the four radio programs.
        assertEquals(5, programs(home).currentList.size)
        assertEquals(View.INVISIBLE, retryEpisodes.visibility)
        assertEquals(View.INVISIBLE, retryPrograms.visibility)
    }
}
