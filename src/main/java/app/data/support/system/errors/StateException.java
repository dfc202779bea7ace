/*
 * An InvalidOperationError subtype; the message is its only state and goes straight to the parent.
 */
package app.data.support.system.errors;

import app.tree.runtime.system.types.InvalidOperationError;

/** Thrown when a value does not fit the object's current state. */
public class StateException extends InvalidOperationError {
    public StateException(String message) {
        super(message);
    }
}
