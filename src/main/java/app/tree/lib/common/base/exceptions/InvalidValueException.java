/*
 * Another ArgumentError subclass; the two-argument constructor takes the parameter name first and
 * hands ArgumentError the message first.
 */
package app.tree.lib.common.base.exceptions;

import app.tree.runtime.system.types.ArgumentError;

public class InvalidValueException extends ArgumentError {
    public InvalidValueException(String message) {
        super(message);
    }

    /** @param paramName the argument at fault */
    public InvalidValueException(String paramName, String message) {
        super(message, paramName);
    }
}
