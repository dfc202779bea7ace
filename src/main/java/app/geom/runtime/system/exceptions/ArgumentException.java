/*
 * Argument error of the geom runtime; both constructors only pass their message, or none, to
 * ArgumentError.
 */
package app.geom.runtime.system.exceptions;

import app.tree.runtime.system.types.ArgumentError;

public class ArgumentException extends ArgumentError {
    public ArgumentException() {
        super();
    }

    public ArgumentException(String message) {
        super(message);
    }
}
