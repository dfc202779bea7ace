/*
 * An argument error carrying a message and, optionally, the name of the argument at fault.
 */
package app.io.core.errors;

import app.tree.runtime.system.types.ArgumentError;

public class ArgumentException extends ArgumentError {
    public ArgumentException(String message) {
        super(message);
    }

    /** @param paramName the argument at fault */
    public ArgumentException(String paramName, String message) {
        // The base type takes the message first, so the order is swapped here.
        super(message, paramName);
    }
}
