package module

import android.content.Context
import app.api.ApiSettings
import cl.ned.firestreamtv.canal10.R
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * What the object graph is built from: the application context, the backend settings (copied to
 * ApiSettings here, so every API client built later reads them) and the two schedulers of the use
 * cases: the work runs on RxJava's I/O threads and the results come back on the main thread.
 */
class AppModule(val context: Context) {

    init {
        ApiSettings.baseUrl = context.getString(R.string.api_base_url)
        ApiSettings.locationUrl = context.getString(R.string.location_url)
    }

    fun provideExecutorThread(): Scheduler = Schedulers.io()

    fun provideUiThread(): Scheduler = AndroidSchedulers.mainThread()
}
