package app.tree.lib.collections;

import app.geom.runtime.system.collections.Enumerator;

/**
 * Iterator that releases what it holds when disposed.
 */
public interface DisposableIterator<T> extends Enumerator<T> {
}
