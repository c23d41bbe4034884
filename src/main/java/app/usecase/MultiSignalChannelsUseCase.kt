package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import io.reactivex.Observable
import io.reactivex.Scheduler

class MultiSignalChannelsUseCase(executor: Scheduler, uiThread: Scheduler, private val firebaseRepository: FirebaseRepository) : BaseUseCase<List<MultiSignalChannel>>(executor, uiThread) {

    /**
     * Same list type as RadioSignalChannelsUseCase, but sourced from firebaseRepository.getMultiSignalChannels()
     * without a radio id.
     */
    override fun createObservable(): Observable<List<MultiSignalChannel>> {
        return firebaseRepository.getMultiSignalChannels()
    }
}
