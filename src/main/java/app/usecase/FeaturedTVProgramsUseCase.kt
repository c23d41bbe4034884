/*
 * Fetches featured WPProgram lists from RadiosRepository using the token field, through
 * BaseUseCase's schedulers.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import io.reactivex.Observable
import io.reactivex.Scheduler

class FeaturedTVProgramsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPProgram>>(executor, uiThread) {
    /**
     * The token is read at execute time, so assign it before calling execute.
     */
    var token: String = ""

    override fun createObservable(): Observable<List<WPProgram>> {
        return radiosRepository.getFeaturedTVPrograms(token)
    }
}
