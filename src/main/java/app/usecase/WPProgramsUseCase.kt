package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import v4.d_2
import v4.i_2

internal class WPProgramsUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPProgram>>(executor, uiThread) {

    /**
     * Passed to radiosRepository.b when execute runs; set it first.
     */
    var category: String = ""

    override fun createObservable(): d_2<List<WPProgram>> {
        return radiosRepository.b(category)
    }
}
