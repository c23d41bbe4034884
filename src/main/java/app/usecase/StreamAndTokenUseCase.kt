package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.StreamAndToken
import io.reactivex.Observable
import io.reactivex.Scheduler

class StreamAndTokenUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository
) : BaseUseCase<StreamAndToken>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.getStreamAndToken(); the use case takes no input of its own.
     */
    override fun createObservable(): Observable<StreamAndToken> {
        return firebaseRepository.getStreamAndToken()
    }
}
