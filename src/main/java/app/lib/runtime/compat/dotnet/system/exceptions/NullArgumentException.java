/*
 * A null-argument error with a message from the caller; the base type takes the message before the
 * argument name.
 */
package app.lib.runtime.compat.dotnet.system.exceptions;

import app.tree.runtime.system.types.ArgumentNullError;

public class NullArgumentException extends ArgumentNullError {

    public NullArgumentException(String paramName, String message) {
        super(message, paramName);
    }
}
