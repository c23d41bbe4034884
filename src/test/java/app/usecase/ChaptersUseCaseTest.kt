/*
 * Checks how ChaptersUseCase moves work and arguments. configure stores the request values, and
 * execute subscribes so that the repository call runs on the executor scheduler and the result is
 * delivered on the UI scheduler. Two TestSchedulers make each hop visible, since nothing queued on
 * them runs until triggerActions is called. The repository double serves only getTvChapters, and
 * every other method throws, so any other call made by the use case would surface as an error.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.PodcastsList
import cl.ned.firestream.domainlayer.domain.model.ProgramationSchedule
import cl.ned.firestream.domainlayer.domain.model.RadioChaptersList
import cl.ned.firestream.domainlayer.domain.model.UserLocation
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import cl.ned.firestream.domainlayer.domain.model.WPRadioProgramsList
import cl.ned.firestream.domainlayer.domain.model.WPRadiosNewsList
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChaptersUseCaseTest {

    /** Answers getTvChapters with a fixed list and records each request's arguments. */
    private class FakeRadiosRepository(private val chapters: List<Chapter>) : RadiosRepository {
        /**
         * Each entry joins the token, featured flag, path and page with bars, so one string
         * comparison checks all four arguments.
         */
        val requests = ArrayList<String>()

        override fun getTvChapters(publicToken: String, isFeatured: Boolean, path: String, page: Int): Observable<List<Chapter>> =
            Observable.fromCallable {
                requests.add("$publicToken|$isFeatured|$path|$page")
                chapters
            }

        override fun getTvLiveSignals(publicToken: String): Observable<List<MultiSignalChannel>> = throw UnsupportedOperationException()
        override fun getListedTvPrograms(publicToken: String): Observable<List<WPProgram>> = throw UnsupportedOperationException()
        override fun getRadioNews(publicToken: String): Observable<WPRadiosNewsList> = throw UnsupportedOperationException()
        override fun getProgramSchedule(publicToken: String): Observable<ProgramationSchedule> = throw UnsupportedOperationException()
        override fun getPodcasts(publicToken: String): Observable<PodcastsList> = throw UnsupportedOperationException()
        override fun getTvNews(publicToken: String, isFeaturedNews: Boolean): Observable<List<WPNews>> = throw UnsupportedOperationException()
        override fun getAdsTVRadio(url: String): Observable<AdsTVRadio> = throw UnsupportedOperationException()
        override fun getFeaturedTVPrograms(publicToken: String): Observable<List<WPProgram>> = throw UnsupportedOperationException()
        override fun getLocation(): Observable<UserLocation> = throw UnsupportedOperationException()
        override fun getPrograms(publicToken: String): Observable<WPRadioProgramsList> = throw UnsupportedOperationException()
        override fun getRadioProgramChapters(publicToken: String, id: String): Observable<RadioChaptersList> = throw UnsupportedOperationException()
    }

    @Test
    fun fetchesOnTheExecutorAndDeliversOnTheUiScheduler() {
        val executor = TestScheduler()
        val uiThread = TestScheduler()
        val chapter = Chapter()
        chapter.title = "Capítulo 1"
        val repository = FakeRadiosRepository(listOf(chapter))
        // The executor goes first and the UI scheduler second, as the later assertions rely on.
        val useCase = ChaptersUseCase(executor, uiThread, repository)
        // The arguments map in order onto the token, featured flag, path and page in the recorded
        // request.
        useCase.configure("token-123", false, "mi-programa", 2)

        val received = ArrayList<Any>()
        var completed = false
        // Records each item and the completion, and turns any error into an AssertionError.
        useCase.execute(object : NoOpCompleteObserver() {
            override fun onNext(o: Any) {
                received.add(o)
            }

            override fun onError(e: Throwable) {
                throw AssertionError(e)
            }

            override fun onComplete() {
                completed = true
            }
        })

        // Nothing runs until the executor does; then the request goes out with the configured
        // values, but its result waits for the UI scheduler.
        assertTrue(repository.requests.isEmpty())
        executor.triggerActions()
        // Exactly one request was made, carrying the configured values in order.
        assertEquals(listOf("token-123|false|mi-programa|2"), repository.requests)
        // Triggering the executor alone delivers nothing to the observer.
        assertTrue(received.isEmpty())

        uiThread.triggerActions()
        // The whole list arrives as a single onNext item, and completion follows.
        assertEquals(listOf(listOf(chapter)), received)
        assertTrue(completed)
    }
}
