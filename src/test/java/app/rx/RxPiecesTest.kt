/*
 * Checks how RxErrors.handleError passes errors to the current thread's uncaught-exception
 * handler, how RxErrors.callScheduler treats null results and thrown exceptions, and that
 * ValueWrapper passes its source through while EmptyObservable emits nothing. The handled helper
 * puts a recording handler in place around one handleError call, so each assertion can look at the
 * exact throwable delivered.
 */
package app.rx

import app.wrapper.EmptyObservable
import app.wrapper.ValueWrapper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException
import java.util.concurrent.Callable

class RxPiecesTest {

    /**
     * Puts a capturing handler on the calling thread, calls handleError, and restores the previous
     * handler in finally so later tests keep their own. The !! throws NullPointerException if
     * handleError delivered nothing to the handler.
     */
    private fun handled(error: Throwable?): Throwable {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        var received: Throwable? = null
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> received = e }
        try {
            RxErrors.handleError(error)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        return received!!
    }

    @Test
    fun handleErrorWrapsAllButTheBugTypes() {
        val io = IOException("gone")
        // An IOException is not delivered as it is: it arrives wrapped in an
        // UndeliverableException, with the original as its cause.
        val undeliverable = handled(io)
        assertTrue(undeliverable is UndeliverableException)
        assertSame(io, undeliverable.cause)

        val bug = IllegalStateException("bug")
        // IllegalStateException and IllegalArgumentException reach the handler unwrapped, as the
        // very same instance.
        assertSame(bug, handled(bug))
        val badArgument = IllegalArgumentException("bad")
        assertSame(badArgument, handled(badArgument))

        // A null error is turned into a NullPointerException before it is delivered.
        assertTrue(handled(null) is NullPointerException)
    }

    @Test
    fun callSchedulerRefusesNullAndWrapsCheckedExceptions() {
        // callScheduler returns the callable's scheduler unchanged.
        assertSame(Schedulers.trampoline(), RxErrors.callScheduler { Schedulers.trampoline() })
        try {
            RxErrors.callScheduler { null }
            fail()
        } catch (expected: NullPointerException) {
            assertEquals("Scheduler Callable result can't be null", expected.message)
        }
        val checked = IOException("no scheduler")
        try {
            // The explicit Callable<Scheduler> type lets the lambda throw a checked IOException,
            // which comes back inside a RuntimeException. An Error such as AssertionError is
            // rethrown as the same instance.
            RxErrors.callScheduler(Callable<Scheduler> { throw checked })
            fail()
        } catch (expected: RuntimeException) {
            assertSame(checked, expected.cause)
        }
        val error = AssertionError("fatal")
        try {
            RxErrors.callScheduler(Callable<Scheduler> { throw error })
            fail()
        } catch (expected: AssertionError) {
            assertSame(error, expected)
        }
    }

    @Test
    fun theWrapperPassesItsSourceThroughAndTheEmptyObservableIsEmpty() {
        // ValueWrapper relays its source's values, completion and error, and EmptyObservable
        // completes without values.
        ValueWrapper(Observable.just(1, 2, 3)).test().assertValues(1, 2, 3).assertComplete()
        val failure = IOException("source failed")
        ValueWrapper(Observable.error<Int>(failure)).test().assertError(failure)
        EmptyObservable<Int>().test().assertNoValues().assertComplete()
    }
}
