/*
 * Root of this library's unchecked exceptions; it carries only a message.
 */
package app.lang;

/** Base of the library's unchecked exceptions. */
public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }
}
