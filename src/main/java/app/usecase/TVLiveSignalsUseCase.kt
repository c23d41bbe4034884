package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import v4.d_2
import v4.i_2

internal class TVLiveSignalsUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository
) : BaseUseCase<List<MultiSignalChannel>>(executor, uiThread) {

    /**
     * Same list type as RadioSignalChannelsUseCase, but taken from firebaseRepository without any
     * id.
     */
    override fun createObservable(): d_2<List<MultiSignalChannel>> {
        return firebaseRepository.getTVLiveSignals()
    }
}
