package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import v4.d_2
import v4.i_2

internal class AdsTVRadioUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<AdsTVRadio>(executor, uiThread) {

    /**
     * Read when execute builds the source, so assign it before calling execute.
     */
    var radioId: String = ""

    override fun createObservable(): d_2<AdsTVRadio> {
        return radiosRepository.getAdsTVRadio(radioId)
    }
}
