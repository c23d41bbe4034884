/*
 * Marks types that expose an Id, whose numeric id keys Registry maps.
 */
package app.util;

public interface Identifiable<T> {
    Id getId();
}
