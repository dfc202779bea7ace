/*
 * An unchecked exception; EncryptionException, UnsupportedFeatureException and UnsupportedError
 * all extend it, and their no-argument forms reuse its default message.
 */
package app.tree.runtime.system.types;

/** Thrown when an operation is not supported. */
public class NotSupportedError extends RuntimeException {

    public NotSupportedError() {
        super("Specified method is not supported.");
    }

    public NotSupportedError(String message) {
        super(message);
    }
}
