/*
 * Fetches UserLocation from RadiosRepository with no input. BaseUseCase.execute subscribes on the
 * executor scheduler and delivers on the UI scheduler.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.UserLocation
import io.reactivex.Observable
import io.reactivex.Scheduler

class UserLocationUseCase(
        executor: Scheduler,
        uiThread: Scheduler,
        private val radiosRepository: RadiosRepository,
) : BaseUseCase<UserLocation>(executor, uiThread) {

    override fun createObservable(): Observable<UserLocation> {
        return radiosRepository.getLocation()
    }
}
