/*
 * Invalid-operation error thrown here when a canvas picture cannot be written as PNG.
 */
package app.imaging.lib.core.exceptions;

import app.tree.runtime.system.types.InvalidOperationError;

public class RenderException extends InvalidOperationError {
    public RenderException() {
        super();
    }

    public RenderException(String message) {
        super(message);
    }
}
