package app.wrapper;

import v4.Source;

/**
 * Final Source of T that adds no members of its own and cannot be extended.
 */
public final class ValueHolder<T> extends Source<T> {
}
