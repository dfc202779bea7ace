/*
 * An unchecked exception for stored data that cannot be read; the cause constructor keeps the
 * low-level error, as Compressor does with DataFormatException.
 */
package app.tree.runtime.system.types;

/**
 * Thrown when stored data (a PDF object, a table, an image) cannot be read as it should.
 */
public class CorruptedObjectException extends RuntimeException {
    public CorruptedObjectException() {
        super();
    }

    public CorruptedObjectException(String message) {
        super(message);
    }

    public CorruptedObjectException(String message, Throwable cause) {
        super(message, cause);
    }
}
