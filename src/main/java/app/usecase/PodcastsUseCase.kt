package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.PodcastsList
import v4.d_2
import v4.i_2

internal class PodcastsUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<PodcastsList>(executor, uiThread) {
    /**
     * Assign before execute; createObservable passes the current value to radiosRepository.f.
     */
    var radioId: String = ""

    override fun createObservable(): d_2<PodcastsList> {
        return radiosRepository.f(radioId)
    }
}
