/*
 * An argument error naming the argument at fault; the base type takes the message first.
 */
package app.lib.runtime.compat.dotnet.system.exceptions;

import app.tree.runtime.system.types.ArgumentError;

public class ArgumentException extends ArgumentError {

    public ArgumentException(String paramName, String message) {
        super(message, paramName);
    }
}
