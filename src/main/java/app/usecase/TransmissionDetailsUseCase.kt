package app.usecase

import app.repository.ProgramRepository
import cl.ned.firestream.domainlayer.domain.model.TransmissionDetails
import v4.d_2
import v4.i_2

internal class TransmissionDetailsUseCase(executor: i_2, uiThread: i_2, private val programRepository: ProgramRepository) : BaseUseCase<TransmissionDetails>(executor, uiThread) {

    /**
     * This throws out of execute directly, because BaseUseCase builds the source outside its try.
     */
    override fun createObservable(): d_2<TransmissionDetails> {
        // No source is configured for this use case; it always fails
        throw NullPointerException()
    }
}
