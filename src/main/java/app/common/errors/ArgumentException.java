/*
 * Signals an invalid argument, passing the caller's message to ArgumentError.
 */
package app.common.errors;

import app.tree.runtime.system.types.ArgumentError;

public class ArgumentException extends ArgumentError {
    public ArgumentException(String message) {
        super(message);
    }
}
