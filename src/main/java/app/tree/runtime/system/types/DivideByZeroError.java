/*
 * An unchecked exception with one fixed message and no constructor that takes a message.
 */
package app.tree.runtime.system.types;

/** Thrown on a division by zero. */
public class DivideByZeroError extends RuntimeException {

    public DivideByZeroError() {
        super("Attempted to divide by zero.");
    }
}
