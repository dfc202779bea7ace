/*
 * A NotSupportedError subclass; the no-argument form keeps the parent's default message, and the
 * other takes its own text.
 */
package app.tree.lib.common.base.exceptions;

import app.tree.runtime.system.types.NotSupportedError;

public class UnsupportedFeatureException extends NotSupportedError {
    public UnsupportedFeatureException() {
        super();
    }

    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
