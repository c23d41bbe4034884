/*
 * Hands BaseUseCase the observable of one radio's news, fetched from RadiosRepository by radioId.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPRadiosNewsList
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The radio's news.
 */
class RadioNewsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<WPRadiosNewsList>(executor, uiThread) {
    /**
     * The public token; assign it before execute.
     */
    var radioId: String = ""

    /**
     * radioId is read when this runs, so set it first; if it was never assigned, the empty string
     * is passed on.
     */
    override fun createObservable(): Observable<WPRadiosNewsList> {
        return radiosRepository.getRadioNews(radioId)
    }
}
