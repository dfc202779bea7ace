/*
 * Subclasses define copy(); clone() never calls Object.clone, so each subclass decides how deep
 * the copy goes.
 */
package app.tree.runtime.system.core;

/** Base of copyable value structs: clone() returns copy(). */
public abstract class GenericPair<T> implements Cloneable {

    public abstract T copy();

    @Override
    public Object clone() {
        return copy();
    }
}
