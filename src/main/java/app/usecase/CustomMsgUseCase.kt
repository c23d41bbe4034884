package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.CustomMsg
import v4.d_2
import v4.i_2

internal class CustomMsgUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository
) : BaseUseCase<CustomMsg>(executor, uiThread) {

    /**
     * The result comes straight from firebaseRepository.a(); no parameters are needed.
     */
    override fun createObservable(): d_2<CustomMsg> {
        return firebaseRepository.a()
    }
}
