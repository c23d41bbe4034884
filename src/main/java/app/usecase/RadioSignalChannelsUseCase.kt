package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import v4.d_2
import v4.i_2

internal class RadioSignalChannelsUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<List<MultiSignalChannel>>(executor, uiThread) {

    /**
     * Read at execute time by radiosRepository.a, so assign it before executing.
     */
    var radioId: String = ""

    override fun createObservable(): d_2<List<MultiSignalChannel>> {
        return radiosRepository.a(radioId)
    }
}
