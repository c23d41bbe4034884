/*
 * Fetches CustomMsg from FirebaseRepository. BaseUseCase.execute subscribes on the executor
 * scheduler, observes on the UI scheduler, and adds the subscription to its CompositeDisposable.
 */
package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.CustomMsg
import io.reactivex.Observable
import io.reactivex.Scheduler

class CustomMsgUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository
) : BaseUseCase<CustomMsg>(executor, uiThread) {

    /**
     * The result comes straight from firebaseRepository.getCustomMsg(); no parameters are needed.
     */
    override fun createObservable(): Observable<CustomMsg> {
        return firebaseRepository.getCustomMsg()
    }
}
