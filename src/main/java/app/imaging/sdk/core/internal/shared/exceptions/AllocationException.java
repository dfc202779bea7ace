/*
 * Invalid-operation error for allocation failures, with or without a message.
 */
package app.imaging.sdk.core.internal.shared.exceptions;

import app.tree.runtime.system.types.InvalidOperationError;

public class AllocationException extends InvalidOperationError {
    public AllocationException() {
        super();
    }

    public AllocationException(String message) {
        super(message);
    }
}
