package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import v4.d_2
import v4.i_2

internal class TokenFirestoreUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository) : BaseUseCase<TokenFirestore>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.f(); the use case takes no input of its own.
     */
    override fun createObservable(): d_2<TokenFirestore> {
        return firebaseRepository.f()
    }
}
