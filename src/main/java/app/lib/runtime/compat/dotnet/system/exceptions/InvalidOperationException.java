/*
 * An operation error carrying a message, built on the runtime's InvalidOperationError.
 */
package app.lib.runtime.compat.dotnet.system.exceptions;

import app.tree.runtime.system.types.InvalidOperationError;

public class InvalidOperationException extends InvalidOperationError {

    public InvalidOperationException(String message) {
        super(message);
    }
}
