/*
 * An unchecked exception whose default message reports an arithmetic overflow; the other
 * constructor takes its own message.
 */
package app.tree.runtime.system.types;

/** Thrown when an arithmetic or conversion operation overflows. */
public class CipherEngine extends RuntimeException {

    public CipherEngine() {
        super("Arithmetic operation resulted in an overflow.");
    }

    public CipherEngine(String message) {
        super(message);
    }
}
