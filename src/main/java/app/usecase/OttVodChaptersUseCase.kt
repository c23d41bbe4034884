/*
 * Fetches OTTVodChapter lists from FirebaseRepository for the chapter ids and content id set on
 * the fields, through BaseUseCase's schedulers.
 */
package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.OTTVodChapter
import io.reactivex.Observable
import io.reactivex.Scheduler

class OttVodChaptersUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository) : BaseUseCase<List<OTTVodChapter>>(executor, uiThread) {

    /**
     * Both fields are read when execute runs, so set them first.
     */
    var contentId: String = ""
    var chapterIds: ArrayList<String> = ArrayList()

    override fun createObservable(): Observable<List<OTTVodChapter>> {
        return firebaseRepository.getOttVodChapters(chapterIds, contentId )
    }
}
