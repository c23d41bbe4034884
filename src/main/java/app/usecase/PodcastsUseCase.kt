/*
 * Fetches a PodcastsList from RadiosRepository for radioId. BaseUseCase.execute subscribes on the
 * executor scheduler and delivers results on the UI scheduler.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.PodcastsList
import io.reactivex.Observable
import io.reactivex.Scheduler

class PodcastsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<PodcastsList>(executor, uiThread) {
    /**
     * Assign before execute; createObservable passes the current value to radiosRepository.getPodcasts.
     */
    var radioId: String = ""

    override fun createObservable(): Observable<PodcastsList> {
        return radiosRepository.getPodcasts(radioId)
    }
}
