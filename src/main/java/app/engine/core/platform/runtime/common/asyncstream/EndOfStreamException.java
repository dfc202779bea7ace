/*
 * An unchecked exception with a fixed message, so callers need not declare it.
 */
package app.engine.core.platform.runtime.common.asyncstream;

/**
 * Thrown by a read past the end of a stream.
 */
public class EndOfStreamException extends RuntimeException {
    public EndOfStreamException() {
        super("Unexpected end of stream.");
    }
}
