package cl.ned.firestream.presentation.view.fragments

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.repository.UserDefaultRepository
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestreamtv.canal10.R
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** HomeActivity opened at one tab against the content stand-in, as after the splash and the login. */
object HomeTabs {
    fun open(server: ContentServer, destination: Int): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        UserDefaultRepository().apply {
            writeUserDefault("pk-4d7e19b2c6a0", app)
            saveUrl(app, server.baseUrl() + "ads/config")
        }
        // The navigation library's deep-link extra: the graph, then the tab it opens on.
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra("android-support-nav:controller:deepLinkIds", intArrayOf(R.id.nav_graph, destination))
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** The destination shown in the navigation host now. */
    fun shown(home: HomeActivity): Fragment {
        idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock 10 ms further each round, until [value] gives something (the
     * background calls answer meanwhile).
     */
    fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "nothing came" }
            Thread.sleep(5)
        }
    }
}
