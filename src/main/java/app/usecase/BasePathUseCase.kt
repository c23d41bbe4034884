/*
 * Fetches BasePathTVRadio from FirebaseRepository. BaseUseCase.execute subscribes on the executor
 * scheduler, delivers on the UI scheduler, and keeps the subscription in its shared
 * CompositeDisposable.
 */
package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio
import io.reactivex.Observable
import io.reactivex.Scheduler

class BasePathUseCase(executor: Scheduler, uiThread: Scheduler,
                               private val firebaseRepository: FirebaseRepository
) : BaseUseCase<BasePathTVRadio>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.getBasePath(); no input beyond the constructor arguments.
     */
    override fun createObservable(): Observable<BasePathTVRadio> {
        return firebaseRepository.getBasePath()
    }
}
