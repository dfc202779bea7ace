/*
 * OutOfMemoryError raised when pixel or byte storage cannot be allocated.
 */
package app.imaging.sdk.core.internal.shared.exceptions;

/**
 * A failed allocation of pixel or byte storage.
 */
public class AllocationError extends OutOfMemoryError {
    public AllocationError() {
        super();
    }
}
