/*
 * Supplies the adjacent-tracking observable from FirebaseRepository to BaseUseCase. BaseUseCase
 * subscribes to it on the executor scheduler and delivers results on the UI scheduler. Each
 * execute call asks the repository again.
 */
package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.AdjacentTrackingInfo
import io.reactivex.Observable
import io.reactivex.Scheduler

class AdjacentTrackingUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository) : BaseUseCase<AdjacentTrackingInfo>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.getAdjacentTracking(); this class adds no parameters of its own.
     */
    override fun createObservable(): Observable<AdjacentTrackingInfo> {
        return firebaseRepository.getAdjacentTracking()
    }
}
