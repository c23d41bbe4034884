package app.usecase

import app.repository.ProgramRepository
import cl.ned.firestream.domainlayer.domain.model.TransmissionId
import io.reactivex.Observable
import io.reactivex.Scheduler

class TransmissionIdsUseCase(executor: Scheduler, uiThread: Scheduler, private val programRepository: ProgramRepository) : BaseUseCase<List<TransmissionId>>(executor, uiThread) {

    /**
     * execute calls createObservable before subscribing, so this exception reaches the caller as
     * it is.
     */
    override fun createObservable(): Observable<List<TransmissionId>> {
        // No source is configured for this use case; it always fails
        throw NullPointerException()
    }
}
