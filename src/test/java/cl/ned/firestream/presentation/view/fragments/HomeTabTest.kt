/*
 * Checks the home tab of HomeActivity against the server that BackendRule holds. Each test builds
 * a HomeScreen, fetches the expected data itself through the app's own repositories or use cases
 * with await, then waits on the main looper until the matching adapter or view shows it and
 * compares the two. Because both sides read the same server, expected and shown values come from
 * the same responses. The tap test follows each kind of row to the intent or navigation
 * destination it leaves behind. The retry test stops the server before the screen is built and
 * restarts it on the same port.
 */
package cl.ned.firestream.presentation.view.fragments

import adapters.FeaturedProgramsAdapter
import adapters.FeaturedVideosAdapter
import adapters.PodcastChapterAdapter
import adapters.ProgramAndTitleAdapter
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.LatestPodcastViewHolder
import app.usecase.FeaturedTVProgramsUseCase
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import cl.ned.firestream.presentation.view.presenter.ProgramsByTopicsFragmentPresenter
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.android.gms.ads.AdView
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

/** The home tab against the content stand-in: its banner, carousel, featured programs and sections. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * A getter rather than a stored value, so once the retry test assigns backend.server a new
     * ContentServer, every later read sees the new one.
     */
    private val server get() = backend.server

    /**
     * Looked up by id on each access; the !! makes a missing view fail the test at that read
     * instead of passing null on.
     */
    private val HomeScreen.carousel get() = view<RecyclerView>(R.id.carousel_recycler_view)!!
    private val HomeScreen.programs get() = view<RecyclerView>(R.id.featured_program_recycler_view)!!
    private val HomeScreen.sections get() = view<RecyclerView>(R.id.program_by_topics_recycler)!!

    /**
     * T is erased, so the unchecked cast fails only where the caller uses the value; single()
     * throws unless items holds exactly one element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> HomeScreen.fetched(useCase: app.usecase.BaseUseCase<T>) = useCase.await().items.single() as T

    /**
     * featured = true gives the carousel and featured-news titles, false the latest news, both
     * fetched with the same token the screen saved.
     */
    private fun HomeScreen.news(featured: Boolean) =
        fetched(app.appComponent.channelRepository().apply { configure(token, featured) }).map(WPNews::title)

    @Test
    fun theBannerUsesTheFetchedAdsConfigWhichIsSaved() {
        val home = HomeScreen(server)
        // The radio repository is pointed at the same ads/config URL that HomeScreen saved, so
        // fetched is the config the banner should load.
        val fetched = home.fetched(home.app.appComponent.radioRepository().apply { url = server.baseUrl() + "ads/config" })

        // getChildAt(0) returns null while the container is empty, which keeps waitFor polling
        // until the AdView has been added.
        val banner = home.waitFor { home.view<RelativeLayout>(R.id.homeFragmentAdView)!!.getChildAt(0) as AdView? }
        // An empty adUnit on both sides would let the next check pass without any config arriving.
        assertTrue(fetched.adUnit.isNotEmpty())
        assertEquals(fetched.adUnit, banner.adUnitId)
        // Read back from the ads repository, showing that all three ad ids of the fetch were also
        // stored.
        val saved: AdsTVRadio = home.app.appComponent.adsRepository().loadAdsTVRadio(home.app)
        assertEquals(listOf(fetched.adUnit, fetched.interstitialAd, fetched.prerollAd), listOf(saved.adUnit, saved.interstitialAd, saved.prerollAd))
    }

    @Test
    fun theCarouselShowsTheFeaturedNewsTitles() {
        val home = HomeScreen(server)
        val titles = home.news(featured = true)

        // currentList is null until the adapter is set, so waitFor returns on the first non-null
        // list, even an empty one; the emptiness check below covers that case.
        val shown = home.waitFor { (home.carousel.adapter as FeaturedVideosAdapter?)?.currentList?.map { it.name } }
        assertTrue(titles.isNotEmpty())
        assertEquals(titles, shown)
        // row scrolls to position 0 and waits for its bound holder, so this checks the rendered
        // text and not only the adapter data.
        assertEquals(titles[0], home.row<FeaturedVideosAdapter.FeaturedVideoViewHolder>(home.carousel, 0).binding.title.text.toString())
    }

    @Test
    fun theFeaturedProgramsRowShowsTheServersPrograms() {
        val home = HomeScreen(server)
        val module = home.app.appComponent.appModule
        // Built by hand with the app module's executor and UI threads and the screen's repository
        // provider, and given home.token, so the request matches the one the screen makes.
        val expected = home.fetched(FeaturedTVProgramsUseCase(module.provideExecutorThread(), module.provideUiThread(),
            home.app.appComponent.radiosRepositoryProvider.get()).apply { token = home.token })

        val shown = home.waitFor { (home.programs.adapter as FeaturedProgramsAdapter?)?.currentList }
        assertTrue(expected.isNotEmpty())
        // Field pairs per program: title to name, slug to referenceId, horario to horario;
        // comparing whole lists also checks their order.
        assertEquals(expected.map { listOf(it.title, it.slug, it.horario) }, shown.map { listOf(it.name, it.referenceId, it.horario) })
        val first = home.row<FeaturedProgramsAdapter.FeaturedProgramViewHolder>(home.programs, 0).binding
        assertEquals(listOf(expected[0].title, expected[0].horario), listOf(first.featuredProgramTitle.text.toString(), first.featuredProgramSchedule.text.toString()))
    }

    @Test
    fun theSectionsAreTheEmissionsWithAStreamThenTheFeaturedAndLatestNews() {
        val home = HomeScreen(server)
        val chapters = home.fetched(home.app.appComponent.chapterUseCase().apply { configure(home.token, true, "", 1) })
        // Only chapters with a non-empty streamUrl are expected in the emissions section.
        val emissions = chapters.filter { it.streamUrl.isNotEmpty() }.map(Chapter::title)

        val shown = home.waitFor { (home.sections.adapter as ProgramAndTitleAdapter?)?.currentList }
        assertTrue(emissions.isNotEmpty())
        assertEquals(listOf("Últimas Emisiones", "Noticias Destacadas", "Últimas Noticias"), shown.map { it.title })
        // Section by section: the first against emissions, the second against news(true), the
        // third against news(false).
        assertEquals(listOf(emissions, home.news(featured = true), home.news(featured = false)), shown.map { s -> s.programs.map { it.name } })
        assertEquals("Últimas Emisiones", home.row<LatestPodcastViewHolder>(home.sections, 0).binding.titleTextView.text.toString())

        // The chain run again (as a retry does) gives the same three sections, not six.
        val presenter = (home.shown.childFragmentManager.findFragmentById(R.id.programs_by_topics_fragment) as ProgramsByTopicsFragment).presenter
        // Stays null until showSections runs, so the wait below polls until the rerun has
        // answered.
        var again: List<String>? = null
        // The presenter now reports to this object and not to the fragment; with showError empty,
        // a failing rerun shows up only as the wait timing out.
        presenter.view = object : ProgramsByTopicsFragmentPresenter.TopicsView {
            override fun showSections(sections: List<ProgramViewModel>) { again = sections.map { it.name } }
            override fun showError() {}
        }
        presenter.chapterUseCase.execute(presenter.PodcastsObserver())
        // Compared with the titles shown before the rerun; a list that kept the old sections would
        // carry each title twice.
        assertEquals(shown.map { it.title }, home.waitFor { again })
    }

    @Test
    fun eachKindOfRowOpensItsScreenWithItsItem() {
        val home = HomeScreen(server)
        // An emission with a media URL: the player, with that URL and title.
        val emissions = home.row<LatestPodcastViewHolder>(home.sections, 0).binding.horizontalProgramsRecycler
        // The first item of the emissions section's inner list, once that list is filled.
        val emission = home.waitFor { (emissions.adapter as PodcastChapterAdapter?)?.currentList?.firstOrNull() }
            as ProgramDetailViewModel
        home.tap(home.row<PodcastChapterAdapter.PodcastChapterViewHolder>(emissions, 0).binding.cardView)
        // tap has already run the looper, so the intent the click started is waiting here.
        val player = shadowOf(home.activity).nextStartedActivity
        assertEquals(ExoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(listOf(emission.audioUrl, emission.name), listOf(player.getStringExtra("urlCanal"), player.getStringExtra("nombreCanal")))
        // Confirms the first emission has a playlist URL, so the extra checked above is a real
        // media address.
        assertTrue(emission.audioUrl.endsWith(".m3u8"))

        // A featured news item: the news screen with that item.
        val news = home.waitFor { (home.carousel.adapter as FeaturedVideosAdapter?)?.currentList?.getOrNull(1) }
        // Position 1, so the test reaches past the first card.
        home.tap(home.row<FeaturedVideosAdapter.FeaturedVideoViewHolder>(home.carousel, 1).binding.cardView)
        assertEquals(R.id.newsWebViewFragment, home.nav.currentDestination!!.id)
        assertEquals(news.name, home.waitFor { home.view<TextView>(R.id.news_title) }.text.toString())
        // Back to home so the featured programs row can be reached for the next step.
        home.activity.onBackPressed()

        // A featured program: program detail with the keys it reads.
        val program = home.waitFor { (home.programs.adapter as FeaturedProgramsAdapter?)?.currentList?.getOrNull(1) }
        home.tap(home.row<FeaturedProgramsAdapter.FeaturedProgramViewHolder>(home.programs, 1).binding.rootLayout)
        // takeIf turns false into null, so waitFor keeps polling until the destination is program
        // detail.
        home.waitFor { (home.nav.currentDestination!!.id == R.id.programDetailFragment).takeIf { it } }
        val args = home.nav.currentBackStackEntry!!.arguments!!
        // Six argument keys paired by position with the program's fields; id is compared as a
        // string because the arguments are read with getString.
        assertEquals(listOf(program.id.toString(), program.name, program.horario, program.referenceId, program.image, program.imagePrograma),
            listOf("id", "programName", "programInfo", "urlId", "image", "background_image").map { args.getString(it) })
    }

    @Test
    fun aFailedLoadShowsRetryWhichReloads() {
        val port = server.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        // Stopped before the screen is built, so every first load fails.
        server.stop()
        val home = HomeScreen(server)
        // Waits for each retry button in turn to become visible, showing that both the programs
        // and the sections load failed.
        val retries = listOf(R.id.no_programs_button_retry, R.id.no_programs_topics_button_retry).map { id ->
            home.waitFor { home.view<View>(id)?.takeIf { it.visibility == View.VISIBLE } }
        }
        // A failed load leaves both lists without an adapter.
        assertEquals(null, home.programs.adapter)
        assertEquals(null, home.sections.adapter)

        // Restarted on the same port, so the ads URL saved with that port reaches the server
        // again.
        backend.server = ContentServer.start(port)
        retries.forEach { home.tap(it) }

        // takeIf keeps the wait going past an empty list, until the reload has delivered programs.
        home.waitFor { (home.programs.adapter as FeaturedProgramsAdapter?)?.currentList?.takeIf { it.isNotEmpty() } }
        assertEquals(3, home.waitFor { (home.sections.adapter as ProgramAndTitleAdapter?)?.currentList }.size)
        // INVISIBLE, not GONE, is the state the reload leaves the retry buttons in.
        retries.forEach { assertEquals(View.INVISIBLE, it.visibility) }
    }
}
