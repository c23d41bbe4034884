package app.usecase

abstract class NoOpCompleteObserver<T> : j5.a_2<T>() {

    /**
     * Completion does nothing here, so subclasses need not override it.
     */
    override fun onComplete() {
    }
}
