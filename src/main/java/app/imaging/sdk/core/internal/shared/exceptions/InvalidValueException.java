/*
 * Argument error for invalid values, with or without a message.
 */
package app.imaging.sdk.core.internal.shared.exceptions;

import app.tree.runtime.system.types.ArgumentError;

public class InvalidValueException extends ArgumentError {
    public InvalidValueException() {
        super();
    }

    public InvalidValueException(String message) {
        super(message);
    }
}
