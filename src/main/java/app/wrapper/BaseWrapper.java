package app.wrapper;

import v4.Source;

/**
 * Abstract Source of R built from a Source of T; subclasses choose both types.
 */
public abstract class BaseWrapper<T, R> extends Source<R> {

    public BaseWrapper(Source<T> source) {
    }
}
