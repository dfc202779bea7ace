/*
 * Chooses a handler factory for a data stream by letting each registered factory test the stream
 * through one shared buffer. The factories are registered once, in a static block, and the search
 * stops at the first one that accepts. The shared buffer is reset before every test and again
 * before returning, and it is closed when the search ends.
 */
package app.gif.image;

import app.imaging.engine.core.impl.base.handlers.ColorHandler;
import app.imaging.engine.core.impl.base.handlers.EncodedHandler;
import app.imaging.engine.core.impl.base.handlers.PaletteHandler;
import app.imaging.engine.core.impl.base.handlers.PlainHandler;
import app.imaging.engine.core.impl.base.handlers.StreamHandler;
import app.geom.rect.ByteOutputBuffer;
import app.imaging.engine.core.collections.BlockList;
import app.imaging.engine.core.io.DataStream;

public final class HandlerRegistry {
    private static final BlockList<HandlerFactory> handlers;

    static {
        handlers = new BlockList<HandlerFactory>();

        handlers.add(new PlainHandler());
        handlers.add(new EncodedHandler());
        handlers.add(new PaletteHandler());
        handlers.add(new ColorHandler());
        handlers.add(new StreamHandler());
    }

    public static HandlerFactory findHandler(DataStream source) {
        ByteOutputBuffer buffer = new ByteOutputBuffer(source);

        try {
            HandlerFactory current;
            HandlerFactory result = null;

            // Scans from the end, so the factory added last is tried first and the one added first
            // is tried last. The result stays null when no factory accepts.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                current = handlers.get(i);
                // Every test starts from the same reset state, whatever an earlier factory read.
                buffer.reset();

                if (current.accepts(buffer)) {
                    result = current;
                    break;
                }
            }

            buffer.reset();
            return result;
        } finally {
            // Runs even if an accepts call throws, so the buffer is always closed.
            buffer.close();
        }
    }
}
