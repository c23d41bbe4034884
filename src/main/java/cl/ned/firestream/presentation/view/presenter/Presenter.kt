/*
 * Base class for the presenters: an AndroidX ViewModel holding a nullable view, which it clears on
 * ON_DESTROY when registered as a lifecycle observer.
 */
package cl.ned.firestream.presentation.view.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class Presenter<T : Presenter.PresenterView> : ViewModel(), LifecycleObserver {

    // this makes sure you don't leak the view.
    var view: T? = null

    interface PresenterView

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onViewDestroyed() {
        view = null
    }
}
