/*
 * An unchecked exception with only a message constructor, so every throw supplies its own text.
 */
package app.tree.runtime.system.types;

/** Thrown when a stream is too large for the operation (its data must fit in one array). */
public class StreamSizeException extends RuntimeException {

    public StreamSizeException(String message) {
        super(message);
    }
}
