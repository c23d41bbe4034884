package app.usecase

import app.repository.WpRepository
import cl.ned.firestream.domainlayer.domain.model.Chapter
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The chapters (WordPress videos) of one program.
 */
class ProgramChaptersUseCase(executor: Scheduler, uiThread: Scheduler, private val wpRepository: WpRepository) : BaseUseCase<List<Chapter>>(executor, uiThread) {
    /**
     * The program's id or slug; assign it before execute.
     */
    var programId: String = ""

    override fun createObservable(): Observable<List<Chapter>> {
        return wpRepository.getChapters(programId)
    }
}
