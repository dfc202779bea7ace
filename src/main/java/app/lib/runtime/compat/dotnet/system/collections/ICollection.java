/*
 * A counted collection that also exposes a lock object and copies its items into a wrapped array,
 * starting at a given index.
 */
package app.lib.runtime.compat.dotnet.system.collections;

import app.lib.runtime.compat.dotnet.system.arrays.SystemArray;

/**
 * A sized collection that can copy its items into an array.
 */
public interface ICollection<T> extends IEnumerable<T> {

    Object getSyncRoot();

    void copyTo(SystemArray array, int index);

    int size();
}
