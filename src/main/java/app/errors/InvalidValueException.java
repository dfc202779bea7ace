/*
 * Same-named subclass of app.css.error.InvalidValueException taking just a message.
 */
package app.errors;

public class InvalidValueException extends app.css.error.InvalidValueException {
    public InvalidValueException(String message) {
        super(message);
    }
}
