/*
 * Not-supported error for writes to something read-only.
 */
package app.imaging.sdk.core.internal.shared.exceptions;

import app.tree.runtime.system.types.NotSupportedError;

public class ReadOnlyException extends NotSupportedError {
    public ReadOnlyException() {
        super();
    }

    public ReadOnlyException(String message) {
        super(message);
    }
}
