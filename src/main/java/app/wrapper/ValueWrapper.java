package app.wrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Wrapper whose input and output element types are both T; it cannot be subclassed.
 * It hands every subscriber to its source, so the source's items and terminal event pass unchanged.
 */
public final class ValueWrapper<T> extends BaseWrapper<T, T> {

    public ValueWrapper(Observable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
