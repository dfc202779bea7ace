/*
 * Gives stacks and their iterators a shared way to rewind and to name the object to lock on.
 */
package app.port.common.lib.runtime.system;

/**
 * Shared by stacks and their iterators: rewinding and the object to lock on.
 */
public interface ResettableStack {

    /**
     * Rewinds a cursor; an implementer without a cursor has nothing to rewind.
     */
    default void reset() {
    }

    /**
     * Unless an implementer overrides this, the lock object is the implementer itself.
     */
    default Object asStack() {
        return this;
    }
}
