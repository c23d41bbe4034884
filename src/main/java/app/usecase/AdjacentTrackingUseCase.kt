package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.AdjacentTrackingInfo
import v4.d_2
import v4.i_2

internal class AdjacentTrackingUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository) : BaseUseCase<AdjacentTrackingInfo>(executor, uiThread) {

    /**
     * Delegates to firebaseRepository.c(); this class adds no parameters of its own.
     */
    override fun createObservable(): d_2<AdjacentTrackingInfo> {
        return firebaseRepository.c()
    }
}
