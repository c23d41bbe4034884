package di

import android.os.Looper
import app.api.ApiSettings
import app.api.AuthApiClient
import app.api.RadiosApiClient
import app.api.TreceNowApiClient
import app.api.WPApiClient
import app.usecase.BaseUseCase
import contentserver.ContentServer
import io.reactivex.observers.DisposableObserver
import org.robolectric.Shadows.shadowOf

/**
 * The content stand-in on a free port, with the app's settings (API base, location, Firestore)
 * pointed at it instead of the default port. Call after AppModule has read the settings.
 */
object LocalBackend {
    fun start(): ContentServer {
        val server = ContentServer.start(0)
        ApiSettings.baseUrl = server.baseUrl()
        ApiSettings.locationUrl = server.baseUrl() + "json/"
        System.setProperty("firestore.url", server.baseUrl() + "firestore/")
        // The clients are built once per process; the next repository builds them for this port.
        RadiosApiClient.instance = null
        WPApiClient.instance = null
        TreceNowApiClient.instance = null
        AuthApiClient.instance = null
        return server
    }
}

/** What a use case delivered: its items, or the error it ended with. */
class Outcome(val items: List<Any>, val error: Throwable?)

/**
 * Runs the use case and idles the main looper (its UI scheduler and the Firestore listeners) until
 * the use case completes or fails.
 */
fun <T : Any> BaseUseCase<T>.await(): Outcome {
    val items = ArrayList<Any>()
    var error: Throwable? = null
    var done = false
    execute(object : DisposableObserver<Any>() {
        override fun onNext(t: Any) {
            items.add(t)
        }

        override fun onError(e: Throwable) {
            error = e
            done = true
        }

        override fun onComplete() {
            done = true
        }
    })
    val deadline = System.currentTimeMillis() + 20_000
    while (!done) {
        check(System.currentTimeMillis() < deadline) { "the use case did not finish" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return Outcome(items, error)
}

/** The content stand-in of [LocalBackend], started before each test and stopped after it. */
class BackendRule : org.junit.rules.ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        server = LocalBackend.start()
    }

    override fun after() {
        server.stop()
    }
}
