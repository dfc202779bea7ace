/*
 * A null-argument error carrying a message only, without an argument name.
 */
package app.pdf.core.common.lang.base;

/**
 * Thrown by the page tree code.
 */
public class NullArgumentException extends app.tree.runtime.system.types.ArgumentNullError {
    public NullArgumentException(String message) {
        super(message);
    }
}
