/*
 * Robolectric tests of the programs tab (programacionFragment) and the ProgramDetailFragment it
 * opens, each run against the server BackendRule starts. grid waits for the grid's adapter.
 * openProgram taps a program's image, checks that the detail title matches that grid item's name,
 * then waits for each tab page's chapter list and returns it paired with the page title. The tests
 * cover the grid's contents and pull-to-refresh, and a chapter tap starting ExoPlayerActivity with
 * the stream in its extras. They also cover retry after an unreachable server, a detail opened
 * with no network, and that a removed chapter page leaves no queued callbacks. Private fields are
 * reached by reflection where no public access exists.
 */
package cl.ned.firestream.presentation.view.fragments

import adapters.ChapterAdapter
import adapters.ProgramDetailAdapter
import adapters.TabPagerAdapter
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.ChapterBySeasonFragment
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestream.presentation.view.fragments.HomeTabs.waitFor
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel
import cl.ned.firestreamtv.canal10.R
import contentserver.ContentServer
import di.BackendRule
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class ProgramsTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    private fun grid(home: HomeActivity) =
        waitFor { home.findViewById<RecyclerView>(R.id.programs_recycler)?.adapter as ProgramDetailAdapter? }

    /** Taps the image of the grid's program at [position] and waits for its detail's two tabs. */
    private fun openProgram(home: HomeActivity, position: Int): List<Pair<String, ChapterAdapter>> {
        val recycler = home.findViewById<RecyclerView>(R.id.programs_recycler)
        // The holder is looked up before the click, and the name is read from the grid's list at
        // the same position, so the detail title can be compared with it.
        val holder = waitFor { recycler.findViewHolderForAdapterPosition(position) as ProgramDetailAdapter.PodcastImageViewHolder? }
        val name = grid(home).currentList[position].name
        holder.binding.radioImagePortrait.performClick()
        val detail = waitFor { HomeTabs.shown(home) as? ProgramDetailFragment }
        assertEquals(name, detail.binding.titleText.text.toString())
        val tabs = waitFor { detail.binding.viewPager.adapter as TabPagerAdapter? }
        // A page fragment's view is null until the pager creates it. The safe calls let waitFor
        // retry each page until its chapter list has an adapter.
        return tabs.fragments.mapIndexed { i, tab ->
            tabs.getPageTitle(i).toString() to waitFor {
                tab.view?.findViewById<RecyclerView>(R.id.all_episodes_reycler_view)?.adapter as ChapterAdapter?
            }
        }
    }

    private fun titles(tab: Pair<String, ChapterAdapter>) = tab.second.currentList.map { it.title }

    @Test
    fun programsWithTheirImagesOpenTheirOwnChaptersWhichPlay() {
        val home = HomeTabs.open(server, R.id.programacionFragment)
        val slugs = listOf("mananas-en-familia", "noticiero-central", "rutas-del-sur", "cocina-de-campo", "deporte-total")
        // The grid's order is the server's order, so the programs' referenceIds must equal the
        // slugs in this exact order.
        assertEquals(slugs, grid(home).currentList.map { it.referenceId })
        assertEquals(slugs.map { server.baseUrl() + "media/img/programas/$it.png" }, grid(home).currentList.map { it.backgroundImage })

        // A pull reloads the grid. It ends in the layout's refresh listener once the spinner's
        // animation ends, which Robolectric does not run: the listener is called as that end would.
        val before = grid(home)
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe)
        // mListener is a private field of SwipeRefreshLayout, made accessible here so the test can
        // call the refresh listener directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The reload is detected by identity: the wait ends only when grid(home) returns a new
        // adapter instance. A reload that reused the old adapter would never end the wait.
        waitFor { grid(home).takeIf { it !== before } }

        val morning = openProgram(home, 0)
        assertEquals(listOf("Emisiones", "Clips"), morning.map { it.first })
        // Program 0 is "mananas-en-familia". Its "Emisiones" page has 7 chapters and its "Clips"
        // page has 2.
        assertEquals(7, titles(morning[0]).size)
        assertEquals("Ferias libres: cómo comprar más barato en invierno", titles(morning[0])[0])
        assertEquals(listOf("La receta del día: cazuela de vacuno", "Entrevista: la profesora rural que enseña en tres escuelas"), titles(morning[1]))

        // A chapter tap opens the player with its stream and title.
        val recycler = home.findViewById<RecyclerView>(R.id.all_episodes_reycler_view)
        // findViewById returns the first matching view in the hierarchy. The asserted title shows
        // this is the "Emisiones" list.
        val chapter = waitFor { recycler.findViewHolderForAdapterPosition(0) as ChapterAdapter.ChapterViewHolder? }
        chapter.binding.cardView.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each started activity
        // can be read only once.
        val player = shadowOf(home).nextStartedActivity
        assertEquals(ExoPlayerActivity::class.java.name, player.component!!.className)
        // The player gets the stream URL as "urlCanal" and the chapter title as "nombreCanal". The
        // URL is built from the program slug and the chapter's number.
        assertEquals(server.baseUrl() + "media/video/mananas-en-familia/mananas-en-familia-9.m3u8", player.getStringExtra("urlCanal"))
        assertEquals("Ferias libres: cómo comprar más barato en invierno", player.getStringExtra("nombreCanal"))

        // Back on the grid, another program gives its own chapters.
        home.findViewById<View>(R.id.button_back).performClick()
        waitFor { HomeTabs.shown(home) as? ProgramasFragment }
        // Position 1 is "noticiero-central", whose pages must differ from the first program's,
        // with 5 broadcasts and 1 clip.
        val news = openProgram(home, 1)
        assertEquals("Edición del viernes 13 de junio", titles(news[0])[0])
        assertEquals(5, titles(news[0]).size)
        assertEquals(listOf("Reportaje: el tren que vuelve a la zona"), titles(news[1]))
    }

    @Test
    fun anUnreachableServerOffersARetryAndAnOfflineDetailTriesAgain() {
        val port = URI(server.baseUrl()).port
        server.stop()
        val home = HomeTabs.open(server, R.id.programacionFragment)
        val retry = home.findViewById<View>(R.id.no_podcasts_programs_button_retry)
        waitFor { retry.takeIf { it.visibility == View.VISIBLE } }
        // Both the retry button and the no-programs text must be visible after the failed load.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_podcasts_programs_text).visibility)

        backend.server = ContentServer.start(port)
        retry.performClick()
        assertEquals(5, grid(home).currentList.size)
        assertEquals(View.INVISIBLE, retry.visibility)

        // With no network the detail says so, then loads once a later attempt finds it back.
        val manager = home.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // The current network is saved so it can be restored later. Setting it to null makes the
        // manager report no active network.
        val network = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val recycler = home.findViewById<RecyclerView>(R.id.programs_recycler)
        waitFor { recycler.findViewHolderForAdapterPosition(0) as ProgramDetailAdapter.PodcastImageViewHolder? }
            .binding.radioImagePortrait.performClick()
        val detail = waitFor { HomeTabs.shown(home) as? ProgramDetailFragment }
        // The wait ends only on a toast whose text equals the internet_connection string.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == home.getString(R.string.internet_connection) } }
        assertEquals(View.VISIBLE, detail.binding.icon.visibility)
        connectivity.setActiveNetworkInfo(network)
        // This advances the main looper's clock by five seconds, so work posted with a delay in
        // that window runs after the network is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { detail.binding.viewPager.adapter as TabPagerAdapter? }
        // Once the tabs load, the offline icon must be GONE, not just hidden.
        assertEquals(View.GONE, detail.binding.icon.visibility)
    }

    @Test
    fun aChapterPageRemovedBeforeItIsResumedStopsWaitingForIt() {
        val home = HomeTabs.open(server, R.id.programacionFragment)
        // The page gets an empty chapter list under the "STRING" key. Capping it at STARTED keeps
        // it from ever being resumed.
        val page = ChapterBySeasonFragment().apply { arguments = bundleOf("STRING" to arrayListOf<ChapterViewModel>()) }
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page)
            .setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        home.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // Idling for one second runs whatever was due in that second. The walk below then sees
        // only callbacks still queued for later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val first = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        // The main queue is a linked list of Messages, starting at MessageQueue.mMessages and
        // following Message.next. The sequence ends at the first null link.
        val queued = generateSequence(first.get(Looper.getMainLooper().queue) as Message?) { next.get(it) as Message? }
        // The prefix check also matches the page's nested and lambda classes, whose names start
        // with the fragment's class name.
        assertFalse(queued.any { it.callback?.javaClass?.name?.startsWith(ChapterBySeasonFragment::class.java.name) == true })
    }

    @Test
    fun aPullAfterAFailedLoadShowsTheGridWithoutTheRetryViews() {
        val port = URI(server.baseUrl()).port
        server.stop()
        val home = HomeTabs.open(server, R.id.programacionFragment)
        val retry = home.findViewById<View>(R.id.no_podcasts_programs_button_retry)
        waitFor { retry.takeIf { it.visibility == View.VISIBLE } }

        backend.server = ContentServer.start(port)
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(5, grid(home).currentList.size)
        // Each view counts as hidden whether it is INVISIBLE or GONE. Only VISIBLE fails the
        // check.
        assertEquals(listOf(false, false, false), listOf(R.id.no_podcasts_programs_button_retry, R.id.no_podcasts_programs_image,
            R.id.no_podcasts_programs_text).map { home.findViewById<View>(it).visibility == View.VISIBLE })
    }
}
