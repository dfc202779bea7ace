/*
 * Gives NotSupportedError a no-argument form under this package's exception name.
 */
package lib.pdf.core.util.runtime.lang;

import app.tree.runtime.system.types.NotSupportedError;

/**
 * The operation is not supported for the value given.
 */
public class NotSupportedException extends NotSupportedError {
    public NotSupportedException() {
        super();
    }
}
