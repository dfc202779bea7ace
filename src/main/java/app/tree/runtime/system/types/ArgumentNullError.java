/*
 * An argument error for null values; all three constructors chain to ArgumentError, so a given
 * parameter name shows in getMessage.
 */
package app.tree.runtime.system.types;

/** Thrown when a null argument is passed where a value is required. */
public class ArgumentNullError extends ArgumentError {

    public ArgumentNullError() {
        super("Value cannot be null.");
    }

    public ArgumentNullError(String message) {
        super(message);
    }

    public ArgumentNullError(String message, String paramName) {
        super(message, paramName);
    }
}
