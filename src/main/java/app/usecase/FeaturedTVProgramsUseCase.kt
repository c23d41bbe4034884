package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import v4.d_2
import v4.i_2

internal class FeaturedTVProgramsUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPProgram>>(executor, uiThread) {
    /**
     * Read at execute time by getFeaturedTVPrograms, so assign it before executing.
     */
    var radioId: String = ""

    override fun createObservable(): d_2<List<WPProgram>> {
        return radiosRepository.getFeaturedTVPrograms(radioId)
    }
}
