/*
 * Argument error raised for an invalid value, carrying only a message.
 */
package app.codec.errors;

import app.tree.runtime.system.types.ArgumentError;

public class InvalidValueException extends ArgumentError {
    public InvalidValueException(String message) {
        super(message);
    }
}
