/*
 * The test builds AppComponent from an AppModule on a plain Application, then starts LocalBackend
 * after the module exists. A PodcastsFragmentPresenter is built from the component's use cases and
 * navigator, and a recording view is attached. After loadRadioPrograms, the main looper is idled
 * until the view gets programs or an error, or 20 seconds pass. The view must receive one
 * "Programas" section holding the four radio programs, with image URLs on this server.
 */
package di

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cl.ned.firestream.presentation.view.presenter.PodcastsFragmentPresenter
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen's presenter built from the component the app builds at start: its use case reads the
 * stored token, asks the content stand-in and the view gets the mapped programs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppComponentTest {

    /**
     * Only the radio callbacks are recorded. The podcast callbacks do nothing, because this test
     * only loads radio programs.
     */
    private class PodcastsScreen : PodcastsFragmentPresenter.PodcastsView {
        var radioPrograms: List<ProgramViewModel>? = null
        var errors = 0

        override fun showPodcasts(programs: List<ProgramViewModel>) {}
        override fun showPodcastsError() {}
        override fun showRadioPrograms(programs: List<ProgramViewModel>) {
            radioPrograms = programs
        }

        override fun showRadioError() {
            errors++
        }
    }

    @Test
    fun aPresenterFromTheComponentShowsTheRadioProgramsOfTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val component = AppComponent(AppModule(app))
        val server = LocalBackend.start()
        try {
            component.userDefaultProvider.get().writeUserDefault("pk-4d7e19b2c6a0", app)
            val presenter = PodcastsFragmentPresenter(component.podcastUseCase(), component.radioUseCase(), component.navigatorRadio())
            val screen = PodcastsScreen()
            presenter.view = screen
            // loadRadioPrograms needs an activity. A bare FragmentActivity, taken through setup(),
            // serves here.
            presenter.loadRadioPrograms(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

            val deadline = System.currentTimeMillis() + 20_000
            // The loop ends on a result, on an error or at the deadline. An error or a timeout
            // leaves radioPrograms null, so the !! below fails the test.
            while (screen.radioPrograms == null && screen.errors == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            val section = screen.radioPrograms!!.single()
            val programs = section.programs!!
            assertEquals("Programas", section.name)
            // The ids and names must arrive in the server's order, 301 to 304.
            assertEquals(listOf(301, 302, 303, 304), programs.map { it.id })
            assertEquals(listOf("Conversaciones de Tarde", "Música del Sur", "El Campo Hoy", "Radioteatro"), programs.map { it.name })
            assertEquals(server.baseUrl() + "media/img/radio/musica-del-sur.png", programs[1].imageUrl)
        } finally {
            server.stop()
        }
    }
}
