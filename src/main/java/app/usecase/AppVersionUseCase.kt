/*
 * Fetches AppVersion from FirebaseRepository through BaseUseCase, which subscribes on the executor
 * scheduler and observes on the UI scheduler. Each execute call adds another subscription.
 */
package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.AppVersion
import io.reactivex.Observable
import io.reactivex.Scheduler

class AppVersionUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository) : BaseUseCase<AppVersion>(executor, uiThread) {

    /**
     * The source comes straight from firebaseRepository.getAppVersion(); nothing here transforms it.
     */
    override fun createObservable(): Observable<AppVersion> {
        return firebaseRepository.getAppVersion()
    }
}
