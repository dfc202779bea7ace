/*
 * Not-supported error for features the code does not handle, with or without a message.
 */
package app.imaging.sdk.core.internal.shared.exceptions;

import app.tree.runtime.system.types.NotSupportedError;

public class UnsupportedFeatureException extends NotSupportedError {
    public UnsupportedFeatureException() {
        super();
    }

    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
