/*
 * An unchecked state error with a default message; PositionException extends it, so catching this
 * also catches position errors.
 */
package app.tree.runtime.system.types;

/** Thrown when an operation is not valid in the object's current state. */
public class InvalidOperationError extends RuntimeException {

    public InvalidOperationError() {
        super("Operation is not valid due to the current state of the object.");
    }

    public InvalidOperationError(String message) {
        super(message);
    }
}
