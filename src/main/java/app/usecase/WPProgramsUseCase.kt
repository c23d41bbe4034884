/*
 * Fetches listed WPProgram items from RadiosRepository for the category field. BaseUseCase.execute
 * subscribes on the executor scheduler and observes on the UI scheduler.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import io.reactivex.Observable
import io.reactivex.Scheduler

class WPProgramsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPProgram>>(executor, uiThread) {

    /**
     * Passed to radiosRepository.getListedTvPrograms when execute runs; set it first.
     */
    var category: String = ""

    override fun createObservable(): Observable<List<WPProgram>> {
        return radiosRepository.getListedTvPrograms(category)
    }
}
