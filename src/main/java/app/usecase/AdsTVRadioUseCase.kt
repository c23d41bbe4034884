/*
 * Fetches AdsTVRadio from RadiosRepository for the url field, running through BaseUseCase's
 * executor and UI schedulers.
 */
package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import io.reactivex.Observable
import io.reactivex.Scheduler

class AdsTVRadioUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<AdsTVRadio>(executor, uiThread) {

    /**
     * The url is read when execute runs, so assign it beforehand.
     */
    var url: String = ""

    override fun createObservable(): Observable<AdsTVRadio> {
        return radiosRepository.getAdsTVRadio(url)
    }
}
