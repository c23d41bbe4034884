package app.wrapper;

import v4.Source;

/**
 * Wrapper whose input and output element types are both T; it cannot be subclassed.
 */
public final class ValueWrapper<T> extends BaseWrapper<T, T> {

    public ValueWrapper(Source<T> source) {
        super(source);
    }
}
