/*
 * TIFF Compression codes as int constants in a holder that cannot be instantiated. ADOBE_DEFLATE
 * and DEFLATE are two codes for deflate data, and PACKBITS is the byte-run scheme.
 */
package imaging.codec.engine.image.enums;

/**
 * TIFF Compression tag (259) values.
 */
public final class Compression
{
    public static final int NONE = 1;
    public static final int CCITT_RLE = 2;
    public static final int CCITT_FAX3 = 3;
    public static final int CCITT_FAX4 = 4;
    public static final int LZW = 5;
    public static final int OLD_JPEG = 6;
    public static final int JPEG = 7;
    public static final int ADOBE_DEFLATE = 8;
    public static final int PACKBITS = 32773;
    public static final int DEFLATE = 32946;

    private Compression() { }
}
