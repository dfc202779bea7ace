/*
 * Recognises a graphics control extension by reading two bytes, introducer 0x21 then label 0xF9,
 * and keeps it as a raw ExtensionBlock; GifLoader passes its transparent index to the next frame.
 */
package app.imaging.engine.core.impl.base.handlers;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.gif.image.Callback;
import app.gif.image.HandlerFactory;

/**
 * Loader of the GIF graphics control extension (21 F9).
 */
public final class ColorHandler implements HandlerFactory {
    @Override
    public boolean accepts(ByteOutputBuffer buffer) {
        byte[] label = new byte[2];
        // The mask is needed because 0xF9 as a signed byte is -7.
        return buffer.read(label) == 2 && label[0] == 0x21 && (label[1] & 0xFF) == 0xF9;
    }

    @Override
    public Callback createCallback(ByteOutputBuffer buffer, ColorModel options) {
        return ExtensionBlock.read(buffer);
    }
}
