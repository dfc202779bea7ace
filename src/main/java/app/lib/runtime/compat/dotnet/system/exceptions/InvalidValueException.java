/*
 * An argument error for an unacceptable value, with or without the argument's name.
 */
package app.lib.runtime.compat.dotnet.system.exceptions;

import app.tree.runtime.system.types.ArgumentError;

/**
 * An argument value that is not acceptable, such as a duplicate key.
 */
public class InvalidValueException extends ArgumentError {

    public InvalidValueException(String message) {
        super(message);
    }

    public InvalidValueException(String paramName, String message) {
        // The base type takes the message first, so the order is swapped here.
        super(message, paramName);
    }
}
