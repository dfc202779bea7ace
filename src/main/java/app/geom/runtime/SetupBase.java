/*
 * Empty generic base for set-up steps, parameterised by their state type.
 */
package app.geom.runtime;

/**
 * Base of a set-up step over a state of type T.
 */
public abstract class SetupBase<T> {
    protected SetupBase() {
    }
}
