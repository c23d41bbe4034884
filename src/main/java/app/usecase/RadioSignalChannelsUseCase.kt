/*
 * Fetches MultiSignalChannel lists from RadiosRepository.getTvLiveSignals for radioId.
 * BaseUseCase.execute subscribes on the executor scheduler, observes on the UI scheduler, and
 * keeps the subscription.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import io.reactivex.Observable
import io.reactivex.Scheduler

class RadioSignalChannelsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<MultiSignalChannel>>(executor, uiThread) {

    /**
     * Read at execute time by radiosRepository.getTvLiveSignals, so assign it before executing.
     */
    var radioId: String = ""

    override fun createObservable(): Observable<List<MultiSignalChannel>> {
        return radiosRepository.getTvLiveSignals(radioId)
    }
}
