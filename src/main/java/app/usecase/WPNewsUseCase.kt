package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPNews
import io.reactivex.Observable
import io.reactivex.Scheduler

class WPNewsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPNews>>(executor, uiThread) {

    private var token: String = ""
    private var isFeatured: Boolean = false

    /**
     * Both values persist across executions; isFeatured keeps its last value until configure is called
     * again.
     */
    fun configure(token: String, isFeatured: Boolean) {
        this.token = token
        this.isFeatured = isFeatured
    }

    override fun createObservable(): Observable<List<WPNews>> {
        return radiosRepository.getTvNews(token, isFeatured)
    }
}
