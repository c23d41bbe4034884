package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.ProgramationSchedule
import v4.d_2
import v4.i_2

internal class ProgramationScheduleUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<ProgramationSchedule>(executor, uiThread) {

    /**
     * Read at execute time by radiosRepository.e, so assign it before executing.
     */
    var radioId: String = ""

    override fun createObservable(): d_2<ProgramationSchedule> {
        return radiosRepository.e(radioId)
    }
}
