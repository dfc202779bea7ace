/*
 * Recognises an image descriptor from its single 0x2C byte and reads the whole frame, encoded data
 * included, into a GifFrame. GifLoader then sets the frame's transparent index and keeps the first
 * frame as the active one.
 */
package app.imaging.engine.core.impl.base.handlers;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.gif.image.Callback;
import app.gif.image.HandlerFactory;
import app.imaging.lib.core.frames.GifFrame;

/**
 * Loader of the GIF image descriptor (2C) with its LZW-encoded frame.
 */
public final class EncodedHandler implements HandlerFactory {
    @Override
    public boolean accepts(ByteOutputBuffer buffer) {
        byte[] label = new byte[1];
        // 0x2C fits in a signed byte, so no masking is needed here, unlike in the two-byte
        // extension checks.
        return buffer.read(label) == 1 && label[0] == 0x2C;
    }

    /** Reads the frame; without a local table it takes the given (global) palette. */
    @Override
    public Callback createCallback(ByteOutputBuffer buffer, ColorModel options) {
        return GifFrame.read(buffer, options);
    }
}
