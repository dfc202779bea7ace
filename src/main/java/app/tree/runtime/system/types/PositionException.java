/*
 * An InvalidOperationError subclass; the no-argument form keeps the parent's default message about
 * the object's current state.
 */
package app.tree.runtime.system.types;

/**
 * An operation that is not valid in the object's current state or position.
 */
public class PositionException extends InvalidOperationError {

    public PositionException() {
        super();
    }

    public PositionException(String message) {
        super(message);
    }
}
