/*
 * Iterable contract with a size and a rewindable typed iterator; add refuses by default, throwing
 * UnsupportedError.
 */
package app.collections.sorted;

import app.tree.util.UnsupportedError;

/**
 * Base of the sized collections of this package; typedIterator() walks the items.
 */
public interface NodeComparer<T> extends Iterable<T> {

    int size();

    IEnumerator<T> typedIterator();

    /**
     * Collections that take no single items, such as key views, keep this refusal.
     */
    default void add(Object item) {
        throw new UnsupportedError();
    }
}
