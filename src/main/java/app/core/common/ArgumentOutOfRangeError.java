package app.core.common;

/**
 * Argument out of range, as the document code names it.
 */
public class ArgumentOutOfRangeError extends app.tree.runtime.system.types.ArgumentOutOfRangeError {
    public ArgumentOutOfRangeError(String message) {
        super(message);
    }
}
