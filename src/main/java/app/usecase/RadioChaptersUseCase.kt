/*
 * Fetches a RadioChaptersList from RadiosRepository for a radio and program pair, passing radioId
 * first and programId second. BaseUseCase.execute handles the scheduling and tracks the
 * subscription.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.RadioChaptersList
import io.reactivex.Observable
import io.reactivex.Scheduler

class RadioChaptersUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<RadioChaptersList>(executor, uiThread) {

    /**
     * radioId and programId are read together when execute runs; assign both first.
     */
    var radioId: String = ""
    var programId: String = ""

    override fun createObservable(): Observable<RadioChaptersList> {
        return radiosRepository.getRadioProgramChapters(radioId, programId)
    }
}
