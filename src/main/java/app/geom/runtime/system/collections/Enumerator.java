package app.geom.runtime.system.collections;

import app.tree.runtime.system.types.Disposable;

import java.util.Iterator;

/**
 * Iterator over a list that releases itself when disposed.
 */
public interface Enumerator<T> extends Iterator<T>, Disposable {
}
