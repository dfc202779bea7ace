/*
 * Immutable set of header values handed to a TextureDecoder. The compression code, the 5-6-5 flag
 * and the nested InfoHeader are fixed at construction and only read back.
 */
package app.engine.graphics.texture.codec.bitmap.base;

/**
 * Bitmap header fields the scanline decoders read: compression, 5-6-5 layout and the info header.
 */
public class TextureHeader {
    private final long compression;
    private final boolean rgb565;
    private final InfoHeader infoHeader;

    public TextureHeader(long compression, boolean rgb565, InfoHeader infoHeader) {
        this.compression = compression;
        this.rgb565 = rgb565;
        this.infoHeader = infoHeader;
    }

    public long getCompression() { return compression; }

    public boolean isRgb565() { return rgb565; }

    public InfoHeader getInfoHeader() { return infoHeader; }

    /** The info header: its size in bytes (40 for the classic bitmap info header). */
    public static class InfoHeader {
        /**
         * Stored exactly as given; the constructor does no range check.
         */
        private final int size;

        public InfoHeader(int size) {
            this.size = size;
        }

        public int getSize() { return size; }
    }
}
