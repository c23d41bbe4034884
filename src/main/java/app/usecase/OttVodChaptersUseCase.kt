package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.OTTVodChapter
import v4.d_2
import v4.i_2

internal class OttVodChaptersUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository) : BaseUseCase<List<OTTVodChapter>>(executor, uiThread) {

    var contentId: String = ""
    /**
     * Both fields are read when execute builds the source, so set them beforehand.
     */
    var chapterIds: ArrayList<String> = ArrayList()

    override fun createObservable(): d_2<List<OTTVodChapter>> {
        return firebaseRepository.d(chapterIds, contentId )
    }
}
