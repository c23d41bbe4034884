package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.RadioChaptersList
import v4.d_2
import v4.i_2

internal class RadioChaptersUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<RadioChaptersList>(executor, uiThread) {

    /**
     * radioId and filter are read together when execute runs; assign both first.
     */
    var radioId: String = ""
    var filter: String = ""

    override fun createObservable(): d_2<RadioChaptersList> {
        return radiosRepository.h(radioId, filter)
    }
}
