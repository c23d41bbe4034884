package app.usecase

import app.repository.ProgramRepository
import cl.ned.firestream.domainlayer.domain.model.TransmissionId
import v4.d_2
import v4.i_2

internal class TransmissionIdsUseCase(executor: i_2, uiThread: i_2, private val programRepository: ProgramRepository) : BaseUseCase<List<TransmissionId>>(executor, uiThread) {

    /**
     * execute calls createObservable before its try block, so this exception reaches the caller as
     * it is.
     */
    override fun createObservable(): d_2<List<TransmissionId>> {
        // No source is configured for this use case; it always fails
        throw NullPointerException()
    }
}
