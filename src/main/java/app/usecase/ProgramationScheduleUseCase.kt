/*
 * Fetches a ProgramationSchedule from RadiosRepository for the radio id held in radioId.
 * BaseUseCase.execute runs the source on the executor scheduler and delivers it on the UI
 * scheduler.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.ProgramationSchedule
import io.reactivex.Observable
import io.reactivex.Scheduler

class ProgramationScheduleUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<ProgramationSchedule>(executor, uiThread) {

    /**
     * Read at execute time by radiosRepository.getProgramSchedule, so assign it before executing.
     */
    var radioId: String = ""

    override fun createObservable(): Observable<ProgramationSchedule> {
        return radiosRepository.getProgramSchedule(radioId)
    }
}
