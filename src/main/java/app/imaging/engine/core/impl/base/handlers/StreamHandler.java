/*
 * Recognises the application extension by introducer 0x21 and label 0xFF, masked because it is
 * negative as a signed byte. It reads the block into an XmpApplicationBlock, whose name GifLoader
 * checks for NETSCAPE to set the loop flag.
 */
package app.imaging.engine.core.impl.base.handlers;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.gif.image.Callback;
import app.gif.image.HandlerFactory;
import app.imaging.lib.core.frames.XmpApplicationBlock;

/**
 * Loader of the GIF application extension (21 FF).
 */
public final class StreamHandler implements HandlerFactory {
    @Override
    public boolean accepts(ByteOutputBuffer buffer) {
        byte[] label = new byte[2];
        return buffer.read(label) == 2 && label[0] == 0x21 && (label[1] & 0xFF) == 0xFF;
    }

    @Override
    public Callback createCallback(ByteOutputBuffer buffer, ColorModel options) {
        return XmpApplicationBlock.read(buffer);
    }
}
