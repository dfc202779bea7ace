/*
 * A null-argument error that always carries the same fixed message and names the argument that was
 * null.
 */
package app.lib.core.model.system.runtime.exceptions;

import app.tree.runtime.system.types.ArgumentNullError;

public class NullArgumentException extends ArgumentNullError {
    /** @param paramName the argument that was null */
    public NullArgumentException(String paramName) {
        super("Value cannot be null.", paramName);
    }
}
