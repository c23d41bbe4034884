package cl.ned.firestream.presentation.view.fragments

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.repository.UserDefaultRepository
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestreamtv.canal10.R
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen as the login leaves it (token and ads URL saved), driven with the clock running. */
class HomeScreen(server: ContentServer) {
    val app = RuntimeEnvironment.getApplication() as TreceNowApp
    val token = "pk-4d7e19b2c6a0"
    val activity: HomeActivity

    init {
        UserDefaultRepository().apply {
            writeUserDefault(token, app)
            saveUrl(app, server.baseUrl() + "ads/config")
        }
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
    val nav: NavController get() = host.navController
    val shown: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper with the clock moving on in real time until [value] gives something. */
    fun <T> waitFor(value: () -> T?): T {
        val main = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        var last = System.currentTimeMillis()
        while (true) {
            main.idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "nothing came" }
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            main.idleFor(Duration.ofMillis(now - last))
            last = now
        }
    }

    fun <V : View> view(id: Int): V? = activity.findViewById(id)

    /** The holder of the row at [position] of the list, once it is laid out. */
    @Suppress("UNCHECKED_CAST")
    fun <H : RecyclerView.ViewHolder> row(list: RecyclerView, position: Int): H = waitFor {
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position) as H?
    }

    fun tap(view: View) {
        view.performClick()
        waitFor { true }
    }
}
