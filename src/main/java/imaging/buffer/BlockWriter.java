/*
 * Non-instantiable helpers: finish flushes the buffer's inner buffers through getBuffer(), and
 * release disposes the buffer itself.
 */
package imaging.buffer;

import app.geom.rect.ByteOutputBuffer;

/**
 * Ends the use of an output buffer.
 */
public final class BlockWriter {
    private BlockWriter() {
    }

    /** Pushes what the buffer holds to its stream. */
    public static void finish(ByteOutputBuffer buffer) {
        buffer.getBuffer().flushBuffers();
    }

    /** Releases the buffer; its stream stays open. */
    public static void release(ByteOutputBuffer buffer) {
        buffer.dispose();
    }
}
