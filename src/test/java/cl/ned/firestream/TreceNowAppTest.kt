/*
 * Runs the application class under Robolectric against responses served by BackendRule. It checks
 * a use case taken from the app component and which player activity the player intent opens. The
 * helper first saves the player choice and a preroll tag, since the intent and the player read
 * them. It then builds the activity from the intent, idles the main looper, and checks the title,
 * the live badge, and the media item's URI and ad tag, tearing the activity down whatever the
 * outcome.
 */
package cl.ned.firestream

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import cl.ned.firestreamtv.canal10.R
import di.BackendRule
import di.await
import listeners.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The application the manifest names, started with its own object graph, against the content
 * stand-in: a use case from its component, and the player its player intent opens.
 */
@RunWith(RobolectricTestRunner::class)
class TreceNowAppTest {

    /**
     * Read on each access: the running Application, cast to TreceNowApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TreceNowApp
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aUseCaseOfTheAppComponentReadsTheBackend() {
        // await waits for the use case's result, which carries the emitted items and any error.
        val outcome = app.appComponent.newsUseCase().await()

        assertNull(outcome.error)
        // single() also checks that exactly one item came back.
        assertEquals("pk-4d7e19b2c6a0", (outcome.items.single() as TokenFirestore).public)
    }

    @Test
    fun byDefaultThePlayerIntentOpensExoPlayerActivity() = opensWithTheStream(null, ExoPlayerActivity::class.java)

    @Test
    fun theMediaplayerChoiceOpensPlayerActivity() = opensWithTheStream("mediaplayer", PlayerActivity::class.java)

    /** The chosen player shows the title and live badge and plays the URL with the saved preroll tag. */
    private fun <T : PlayerActivity> opensWithTheStream(choice: String?, player: Class<T>) {
        if (choice != null) {
            // commit writes synchronously, so the choice is stored before createPlayerIntent runs.
            app.getSharedPreferences("firesport_two", Context.MODE_PRIVATE).edit().putString("player", choice).commit()
        }
        val preroll = server.baseUrl() + "ads/preroll"
        // The preroll is saved through the repository, and the player later shows it as the media
        // item's ad tag.
        app.appComponent.adsRepository().saveAdsTVRadio(app, AdsTVRadio().apply { prerollAd = preroll })
        val url = server.baseUrl() + "media/live/senal-nacional.m3u8"
        val intent = TreceNowApp.createPlayerIntent(app, app)
            .putExtra("urlCanal", url).putExtra("nombreCanal", "Señal Nacional").putExtra("liveCanal", true)
        // The intent's component names the chosen class, checked before launching.
        assertEquals(player.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(player, intent).setup()
        // Idling runs the main-thread work still queued, so the player has its media item before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        try {
            assertEquals("Señal Nacional", activity.findViewById<TextView>(R.id.video_title).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.player_live).visibility)
            val item = activity.player!!.currentMediaItem!!.localConfiguration!!
            assertEquals(Uri.parse(url), item.uri)
            assertEquals(Uri.parse(preroll), item.adsConfiguration!!.adTagUri)
        } finally {
            // Pausing, stopping and destroying in finally tears the activity down even when an
            // assertion fails.
            controller.pause().stop().destroy()
        }
    }
}
