/*
 * Base for use cases. A subclass supplies the source in createObservable, and execute runs it off
 * the UI thread and tracks the subscription.
 */
package app.usecase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

abstract class BaseUseCase<T>(
        private val executorThread: Scheduler,
        private val uiThread: Scheduler
) {

    internal abstract fun createObservable(): Observable<T>

    private val disposables = CompositeDisposable()

    fun execute(subscriber: DisposableObserver<in T>) {
        // subscribe on the executor thread, deliver on the UI thread
        val source = createObservable()
        // createObservable runs on the calling thread, so any exception it throws escapes execute.
        disposables.add(source.subscribeOn(executorThread).observeOn(uiThread).subscribeWith(subscriber))
    }
}
