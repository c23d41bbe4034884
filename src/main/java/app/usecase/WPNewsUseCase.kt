package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.WPNews
import v4.d_2
import v4.i_2

internal class WPNewsUseCase(executor: i_2, uiThread: i_2, private val radiosRepository: RadiosRepository) : BaseUseCase<List<WPNews>>(executor, uiThread) {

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

    override fun createObservable(): d_2<List<WPNews>> {
        return radiosRepository.g(token, refresh)
    }
}
