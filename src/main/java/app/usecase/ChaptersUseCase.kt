package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.Chapter
import io.reactivex.Observable
import io.reactivex.Scheduler

class ChaptersUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<Chapter>>(executor, uiThread) {

    private var token: String = ""
    private var isFeatured: Boolean = false
    private var path: String = ""
    /**
     * Stays 1 if configure is never called.
     */
    private var page: Int = 1

    /**
     * Call before execute; the values persist, so later executions reuse them until configure is
     * called again.
     */
    fun configure(token: String, isFeatured: Boolean, path: String, page: Int) {
        this.token = token
        this.isFeatured = isFeatured
        this.path = path
        this.page = page
    }

    override fun createObservable(): Observable<List<Chapter>> {
        return radiosRepository.getTvChapters(token, isFeatured, path, page)
    }
}
