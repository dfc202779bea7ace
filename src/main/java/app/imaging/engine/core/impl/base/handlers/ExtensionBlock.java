/*
 * Keeps a GIF extension as its label plus raw sub-block bytes, size bytes and zero terminator
 * included, so invoke writes back exactly what read took in. graphicsControl builds such a body
 * directly, and getTransparentIndex reads it back from fixed offsets.
 */
package app.imaging.engine.core.impl.base.handlers;

import app.geom.rect.ByteOutputBuffer;
import app.gif.image.BaseHandler;
import app.imaging.engine.core.io.DataStream;
import app.imaging.lib.core.internal.common.gifformat.GifIo;

import java.io.ByteArrayOutputStream;

/**
 * GIF extension block kept as read: its label and its sub-blocks, written back byte for byte.
 */
public final class ExtensionBlock extends BaseHandler {
    private final int label;
    private final byte[] body;

    public ExtensionBlock(int label, byte[] body) {
        this.label = label;
        this.body = body;
    }

    /** A graphics control block: the delay in 1/100 s and the transparent index (-1 for none). */
    public static ExtensionBlock graphicsControl(int delay, int transparentIndex) {
        // The body holds size 4, flags with bit 0 for transparency, delay low then high byte,
        // index and terminator: delay 300 with index 3 gives {4, 1, 44, 1, 3, 0}.
        return new ExtensionBlock(0xF9, new byte[] {4, (byte) (transparentIndex >= 0 ? 1 : 0), (byte) delay,
                (byte) (delay >> 8), (byte) Math.max(0, transparentIndex), 0});
    }

    /** Reads the extension from its introducer on: the sub-blocks up to the terminator. */
    static ExtensionBlock read(ByteOutputBuffer in) {
        // Skips the 0x21 introducer, which invoke writes back itself.
        GifIo.readByte(in);
        int label = GifIo.readByte(in);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int size;
        do {
            // The zero-size terminator is written to body too, before the loop ends.
            size = GifIo.readByte(in);
            body.write(size);
            body.write(GifIo.readBytes(in, size), 0, size);
        } while (size != 0);
        return new ExtensionBlock(label, body.toByteArray());
    }

    public int getLabel() { return label; }

    /** For a graphics control block, the transparent colour index, or -1. */
    public int getTransparentIndex() {
        // Offsets 1 and 4 are the flags and the index in that body; without the flag bit, the
        // stored index is ignored.
        return label == 0xF9 && body.length > 4 && (body[1] & 1) != 0 ? body[4] & 0xFF : -1;
    }

    @Override
    public void invoke(DataStream stream) {
        stream.writeByte((byte) 0x21);
        stream.writeByte((byte) label);
        stream.write(body, 0, body.length);
    }
}
