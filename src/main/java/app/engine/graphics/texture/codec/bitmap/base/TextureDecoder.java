/*
 * Abstract base of the bitmap row decoders. It keeps the header, byte buffer, colour model and
 * canvas handed over at construction, and the header and colour model can be read back. Subclasses
 * implement decode and override the alpha hooks when their format needs to.
 */
package app.engine.graphics.texture.codec.bitmap.base;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ColorModel;
import app.geom.rect.IntRect;

/**
 * Decodes raw bitmap rows into ARGB pixels.
 */
public abstract class TextureDecoder {
    private final TextureHeader header;
    private final ByteOutputBuffer stream;
    private final ColorModel colorModel;
    private final CanvasTarget output;

    /**
     * All four parts are stored as given, with no null checks, and the final fields are never
     * replaced afterwards.
     */
    protected TextureDecoder(TextureHeader header, ByteOutputBuffer stream, ColorModel colorModel, CanvasTarget output) {
        this.header = header;
        this.stream = stream;
        this.colorModel = colorModel;
        this.output = output;
    }

    public TextureHeader getHeader() { return header; }

    public ColorModel getColorModel() { return colorModel; }

    /** Whether the decoded pixels carry their own alpha. */
    public boolean supportsAlpha() { return true; }

    /** Sets the alpha bytes the format leaves undefined; the base format defines them all. */
    public void fillAlpha(byte[] imageAlpha) {
    }

    /** Decodes the rows of the bounds, scanline bytes apart, into pixels. */
    public abstract void decode(int[] pixels, byte[] data, IntRect bounds, int scanline);
}
