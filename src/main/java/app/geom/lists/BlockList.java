/*
 * Interface for an indexed, enumerable collection that also exposes a lock object and a bulk copy
 * into an ArrayUtils.
 */
package app.geom.lists;

import app.geom.runtime.system.collections.Enumerator;
import app.geom.runtime.system.lang.ArrayUtils;

/**
 * List of blocks seen through a list adapter.
 */
public interface BlockList<T> {
    T get(int index);

    void add(T item);

    void insert(int index, T item);

    void removeAt(int index);

    Enumerator<T> getEnumerator();

    Object getLock();

    /** Copies the items into the array from the index on. */
    void fillFrom(ArrayUtils array, int startIndex);

    int size();
}
