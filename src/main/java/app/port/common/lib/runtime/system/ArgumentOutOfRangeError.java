/*
 * Adapts the shared out-of-range error to a constructor that takes the parameter name first.
 */
package app.port.common.lib.runtime.system;

/**
 * Out-of-range argument; the two-argument form takes the parameter name first.
 */
public class ArgumentOutOfRangeError extends app.tree.runtime.system.types.ArgumentOutOfRangeError {

    public ArgumentOutOfRangeError(String message) {
        super(message);
    }

    public ArgumentOutOfRangeError(String paramName, String message) {
        // The base class takes the message first, so the two arguments are swapped here.
        super(message, paramName);
    }
}
