/*
 * Hands BaseUseCase the observable of one radio's programs, fetched from RadiosRepository by
 * radioId.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPRadioProgramsList
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The radio's programs.
 */
class RadioProgramsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<WPRadioProgramsList>(executor, uiThread) {
    /**
     * The public token; assign it before execute.
     */
    var radioId: String = ""

    /**
     * radioId is read when this runs, so set it first; if it was never assigned, the empty string
     * is passed on.
     */
    override fun createObservable(): Observable<WPRadioProgramsList> {
        return radiosRepository.getPrograms(radioId)
    }
}
