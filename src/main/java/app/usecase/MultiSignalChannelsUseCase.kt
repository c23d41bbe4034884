package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import v4.d_2
import v4.i_2

internal class MultiSignalChannelsUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository) : BaseUseCase<List<MultiSignalChannel>>(executor, uiThread) {

    /**
     * Same list type as RadioSignalChannelsUseCase, but sourced from firebaseRepository.h()
     * without a radio id.
     */
    override fun createObservable(): d_2<List<MultiSignalChannel>> {
        return firebaseRepository.h()
    }
}
