package app.usecase

import java.util.Objects
import app.ui2.f0_2
import v4.d_2
import v4.i_2

internal abstract class BaseUseCase<T>(
        private val executorThread: i_2,
        private val uiThread: i_2
) {

    internal abstract fun createObservable(): d_2<T>

    private val disposables = x4.a_2()

    internal fun execute(subscriber: j5.a_2<T>) {
        // subscribe on the executor thread, deliver on the UI thread
        val source = createObservable()
        Objects.requireNonNull(executorThread, "scheduler is null")
        // The source is wrapped together with executorThread before anything subscribes.
        val subscribedOn: d_2<T> = f5.h_2(source, executorThread)
        val bufferSize = v4.b_2.a
        Objects.requireNonNull(uiThread, "scheduler is null")
        b5.b_2.a(bufferSize, "bufferSize")
        try {
            // When uiThread is an h5.j_2, the subscriber is attached directly without taking a
            // worker.
            if (uiThread is h5.j_2) {
                subscribedOn.c(subscriber)
            } else {
                val worker = uiThread.a()
                subscribedOn.c(f5.e_2(subscriber, worker, false, bufferSize))
            }
        } catch (e: NullPointerException) {
            // NullPointerExceptions pass through unchanged; anything else is reported, then
            // rethrown wrapped in one with the original as cause.
            throw e
        } catch (e: Throwable) {
            f0_2.b(e)
            k5.a_2.b(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // Registered only after subscribing succeeded; a thrown exception skips this.
        disposables.b(subscriber)
    }
}
