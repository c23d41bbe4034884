package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio
import v4.d_2
import v4.i_2

internal class BasePathUseCase(executor: i_2, uiThread: i_2,
                               private val firebaseRepository: FirebaseRepository
) : BaseUseCase<BasePathTVRadio>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.g(); no input beyond the constructor arguments.
     */
    override fun createObservable(): d_2<BasePathTVRadio> {
        return firebaseRepository.g()
    }
}
