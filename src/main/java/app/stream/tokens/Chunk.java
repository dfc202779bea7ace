package app.stream.tokens;

import app.tree.runtime.system.types.Disposable;

/**
 * Link in a parser chain; parseNext returns a matched rule type, or 0.
 */
public interface Chunk extends Disposable
{
    int parseNext();
    void setBuffer(byte[] buffer);
    byte[] getBuffer();

    /** Type of the next token (the same as parseNext). */
    default int asName() {
        return parseNext();
    }
}
