/*
 * An ArgumentError for values outside a range; StringHelper.substring passes the parameter name
 * "length", so its message ends with "(Parameter 'length')".
 */
package app.tree.runtime.system.types;

/** Thrown when an argument lies outside the allowed range. */
public class ArgumentOutOfRangeError extends ArgumentError {

    public ArgumentOutOfRangeError() {
        super("Specified argument was out of the range of valid values.");
    }

    public ArgumentOutOfRangeError(String message) {
        super(message);
    }

    public ArgumentOutOfRangeError(String message, String paramName) {
        super(message, paramName);
    }
}
