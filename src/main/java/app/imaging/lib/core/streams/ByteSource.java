/*
 * DataStream over an AsyncStream used by the image loaders and savers; of avoids wrapping a stream
 * twice.
 */
package app.imaging.lib.core.streams;

import app.asyncstream.AsyncStream;
import app.imaging.engine.core.io.DataStream;

/**
 * Byte stream of the image loaders and savers.
 */
public class ByteSource extends DataStream {
    public ByteSource(AsyncStream inner) {
        super(inner);
    }

    /** The stream itself when it is a ByteSource, else a view over it; null stays null. */
    public static ByteSource of(AsyncStream stream) {
        // Returns a stream that is already a ByteSource as the same object, so two wrappers never
        // share one position.
        return stream == null || stream instanceof ByteSource ? (ByteSource) stream : new ByteSource(stream);
    }
}
