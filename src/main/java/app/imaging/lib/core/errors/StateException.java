/*
 * Invalid-operation error thrown here for LZW data that cannot be decoded and for storing pixels
 * in a frame with no palette.
 */
package app.imaging.lib.core.errors;

import app.tree.runtime.system.types.InvalidOperationError;

public class StateException extends InvalidOperationError {
    public StateException() {
        super();
    }

    public StateException(String message) {
        super(message);
    }
}
