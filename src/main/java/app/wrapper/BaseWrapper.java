/*
 * Base for observables that keep an upstream source for subclasses to subscribe to.
 */
package app.wrapper;

import io.reactivex.Observable;

public abstract class BaseWrapper<T, R> extends Observable<R> {

    protected final Observable<T> source;

    public BaseWrapper(Observable<T> source) {
        this.source = source;
    }
}
