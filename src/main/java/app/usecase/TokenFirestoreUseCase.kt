package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import io.reactivex.Observable
import io.reactivex.Scheduler

class TokenFirestoreUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository) : BaseUseCase<TokenFirestore>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.getTokenFirestore(); the use case takes no input of its own.
     */
    override fun createObservable(): Observable<TokenFirestore> {
        return firebaseRepository.getTokenFirestore()
    }
}
