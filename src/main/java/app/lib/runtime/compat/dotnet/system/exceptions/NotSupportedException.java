/*
 * Marks an unsupported operation; it carries no message of its own.
 */
package app.lib.runtime.compat.dotnet.system.exceptions;

import app.tree.runtime.system.types.NotSupportedError;

public class NotSupportedException extends NotSupportedError {

    public NotSupportedException() {
        super();
    }
}
