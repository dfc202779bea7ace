/*
 * List accessed by index that also offers an enumerator, a lock object and a bulk copy into an
 * ArrayUtils array. Its removal, lookup and count all take item positions.
 */
package app.geom.runtime.system.collections;

import app.geom.runtime.system.lang.ArrayUtils;

/**
 * List by index, with its lock and its copy into an array.
 */
public interface IndexedList extends Iterable {
    Object get(int index);

    /** Adds the item and returns the new count. */
    int add(Object item);

    void removeAt(int index);

    Enumerator getEnumerator();

    Object getLock();

    /** Copies the items into the array from the index on. */
    void fillFrom(ArrayUtils array, int startIndex);

    int size();
}
