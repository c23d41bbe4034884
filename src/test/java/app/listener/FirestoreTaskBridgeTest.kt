/*
 * Checks TaskListenerSource, wrapped by Observable.create around a Firestore Task. Before each
 * test a local HTTP server starts and its URL is put in the firestore.url system property; the
 * read of config/token is expected to return that server's body. The helper polls the main looper
 * until the observer gets a terminal event. A found document must give one entity and then
 * completion. A missing document or a cancelled task must give a plain Exception, and a failed
 * task must pass its own exception on.
 */
package app.listener

import android.app.Application
import android.os.Looper
import cl.ned.firestream.datalayer.data.entity.TokenFirestoreEntity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The Firestore Task to Observable bridge: one document read, its outcome turned into Rx events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirestoreTaskBridgeTest {

    private lateinit var server: HttpServer

    @Before
    fun startDocumentServer() {
        // Port 0 lets the system pick a free port; the real one is read back from server.address
        // for the property.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/firestore/") { exchange ->
            val body = """{"public":"token-1"}""".toByteArray()
            // Only this path has a document; every other path gets a 404 with no body (length -1),
            // which the missing-document case relies on.
            if (exchange.requestURI.path == "/firestore/config/token") {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        server.start()
        System.setProperty("firestore.url", "http://127.0.0.1:${server.address.port}/firestore/")
    }

    @After
    fun stopDocumentServer() {
        // Cleared before the server stops, so no later test sees a URL to a dead server.
        System.clearProperty("firestore.url")
        server.stop(0)
    }

    private fun observe(task: Task<DocumentSnapshot>): TestObserver<Any> {
        val observer = Observable.create<Any>(TaskListenerSource(task)).test()
        // Gives up after 10 seconds and returns the observer either way, so a timeout shows up as
        // a failed assertion rather than a hang.
        val deadline = System.currentTimeMillis() + 10_000
        // The task ends on another thread and its listeners run on the main thread.
        while (observer.errors().isEmpty() && observer.completions() == 0L && System.currentTimeMillis() < deadline) {
            // Each pass runs the listener callbacks posted to the main looper, then sleeps 5 ms to
            // give the task's thread time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return observer
    }

    @Test
    fun anExistingDocumentGivesItsEntityThenCompletes() {
        val observer = observe(FirebaseFirestore.getInstance().collection("config").document("token").get())

        observer.assertValueCount(1).assertComplete().assertNoErrors()
        assertEquals("token-1", (observer.values()[0] as TokenFirestoreEntity).`public`)
    }

    @Test
    fun aMissingDocumentACancelledOrAFailedTaskIsAnError() {
        // For the missing document and the cancelled task, the error's class must be exactly
        // Exception, not a subclass.
        observe(FirebaseFirestore.getInstance().document("config/none").get())
            .assertNoValues().assertNotComplete().assertError { it.javaClass == Exception::class.java }

        val cancellation = CancellationTokenSource()
        val cancelled = TaskCompletionSource<DocumentSnapshot>(cancellation.token)
        // The token is cancelled after the source is made, so its task is already cancelled before
        // the bridge listens.
        cancellation.cancel()
        observe(cancelled.task)
            .assertNoValues().assertNotComplete().assertError { it.javaClass == Exception::class.java }

        val failure = IllegalStateException("unavailable")
        // A failed task must pass on the very same exception instance, not a wrapper.
        observe(TaskCompletionSource<DocumentSnapshot>().apply { setException(failure) }.task)
            .assertNoValues().assertNotComplete().assertError(failure)
    }
}
