package app.wrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Final Source of T that adds no members of its own and cannot be extended.
 * It holds no value, so a subscriber gets none and is completed at once.
 */
public final class EmptyObservable<T> extends Observable<T> {

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        EmptyDisposable.complete(observer);
    }
}
