package app.usecase

import app.repository.ProgramRepository
import cl.ned.firestream.domainlayer.domain.model.TransmissionDetails
import io.reactivex.Observable
import io.reactivex.Scheduler

class TransmissionDetailsUseCase(executor: Scheduler, uiThread: Scheduler, private val programRepository: ProgramRepository) : BaseUseCase<TransmissionDetails>(executor, uiThread) {

    /**
     * This throws out of execute directly, because BaseUseCase builds the source before subscribing.
     */
    override fun createObservable(): Observable<TransmissionDetails> {
        // No source is configured for this use case; it always fails
        throw NullPointerException()
    }
}
