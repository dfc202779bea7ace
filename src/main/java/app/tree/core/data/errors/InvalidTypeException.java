/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.tree.core.data.errors;

/**
 * A value is not of the type the operation needs.
 */
public class InvalidTypeException extends RuntimeException {

    public InvalidTypeException(String message) {
        super(message);
    }
}
