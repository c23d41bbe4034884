/*
 * Two static RxJava helpers. One reports an error to the current thread's uncaught-exception
 * handler. The other obtains a Scheduler from a Callable and rethrows any failure as unchecked.
 */
package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class RxErrors {
    public static void handleError(Throwable tr) {
        // A null error is replaced by a NullPointerException, so the handler never receives null.
        if (tr == null) {
            tr = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(tr instanceof OnErrorNotImplementedException) && !(tr instanceof MissingBackpressureException) && !(tr instanceof IllegalStateException) && !(tr instanceof NullPointerException) && !(tr instanceof IllegalArgumentException) && !(tr instanceof CompositeException)) {
            tr = new UndeliverableException(tr);
        }
        tr.printStackTrace();
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        // Thread.getUncaughtExceptionHandler falls back to the thread group when none is set, so
        // this call has a receiver.
        uncaughtExceptionHandler.uncaughtException(currentThread, tr);
    }

    /**
     * A null scheduler fails requireNonNull. That exception, like any thrown by the callable, goes
     * through ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler call = callable.call();
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable e) {
            // wrapOrThrow throws Errors directly, returns RuntimeExceptions unchanged and wraps
            // checked ones, so callers never see a checked exception.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
