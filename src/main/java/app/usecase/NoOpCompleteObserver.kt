/*
 * Observer base whose completion does nothing, leaving subclasses to handle next and error.
 */
package app.usecase

import io.reactivex.observers.DisposableObserver

abstract class NoOpCompleteObserver : DisposableObserver<Any>() {

    override fun onComplete() {
    }
}
