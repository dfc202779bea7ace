/*
 * An ArgumentError subtype whose single constructor passes the message up unchanged; it adds no
 * fields.
 */
package app.css.error;

import app.tree.runtime.system.types.ArgumentError;

/**
 * Thrown when a CSS keyword or code is not in a parser's table; the base of the CSS variants.
 */
public class InvalidValueException extends ArgumentError {
    public InvalidValueException(String message) {
        super(message);
    }
}
