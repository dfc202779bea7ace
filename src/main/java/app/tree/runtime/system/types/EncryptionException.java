/*
 * A NotSupportedError subclass, so handlers that catch NotSupportedError also catch it; the
 * default message comes from the parent.
 */
package app.tree.runtime.system.types;

/** Thrown when an operation is not supported (the callers use it in that role). */
public class EncryptionException extends NotSupportedError {

    public EncryptionException() {
        super();
    }

    public EncryptionException(String message) {
        super(message);
    }
}
