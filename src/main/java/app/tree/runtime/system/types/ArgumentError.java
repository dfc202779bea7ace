/*
 * The base argument error; it carries an optional parameter name that getMessage appends to the
 * message.
 */
package app.tree.runtime.system.types;

/** Thrown when an argument is not valid; the base of the argument errors. */
public class ArgumentError extends RuntimeException {

    private final String paramName;

    public ArgumentError() {
        this("Value does not fall within the expected range.");
    }

    public ArgumentError(String message) {
        this(message, null);
    }

    public ArgumentError(String message, String paramName) {
        super(message);
        this.paramName = paramName;
    }

    @Override
    public String getMessage() {
        // With the message "Bad size" and the paramName "count" this returns "Bad size (Parameter
        // 'count')"; with no name the message is unchanged.
        String message = super.getMessage();
        return paramName == null ? message : message + " (Parameter '" + paramName + "')";
    }
}
