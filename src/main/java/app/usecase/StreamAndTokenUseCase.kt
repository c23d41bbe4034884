package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.StreamAndToken
import v4.d_2
import v4.i_2

internal class StreamAndTokenUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository
) : BaseUseCase<StreamAndToken>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.b(); the use case takes no input of its own.
     */
    override fun createObservable(): d_2<StreamAndToken> {
        return firebaseRepository.b()
    }
}
