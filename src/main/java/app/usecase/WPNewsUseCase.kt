package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPNews
import io.reactivex.Observable
import io.reactivex.Scheduler

class WPNewsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPNews>>(executor, uiThread) {

    private var token: String = ""
    private var refresh: Boolean = false

    /**
     * Both values persist across executions; refresh keeps its last value until config is called
     * again.
     */
    fun config(token: String, refresh: Boolean) {
        this.token = token
        this.refresh = refresh
    }

    override fun createObservable(): Observable<List<WPNews>> {
        return radiosRepository.getTvNews(token, refresh)
    }
}
