package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPNews
import io.reactivex.Observable
import io.reactivex.Scheduler

class WPNewsUseCase(executor: Scheduler, uiThread: Scheduler, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPNews>>(executor, uiThread) {

    private var token: String = ""
    private var refresh: Boolean = false

    /**
     * Both values persist across executions; refresh keeps its last value until configure is called
     * again.
     */
    fun configure(idTopic: String, isWeb: Boolean) {
        this.token = idTopic
        this.refresh = isWeb
    }

    override fun createObservable(): Observable<List<WPNews>> {
        return radiosRepository.getTvNews(token, refresh)
    }
}
