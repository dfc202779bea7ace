/*
 * Int codes for TIFF tag 262 in a non-instantiable holder. 0 and 1 are greyscale with opposite
 * polarity, and 7 has no constant here.
 */
package imaging.codec.engine.image.enums;

/**
 * TIFF PhotometricInterpretation tag (262) values.
 */
public final class Photometric
{
    public static final int MIN_IS_WHITE = 0;
    public static final int MIN_IS_BLACK = 1;
    public static final int RGB = 2;
    public static final int PALETTE = 3;
    public static final int MASK = 4;
    public static final int SEPARATED = 5;
    public static final int YCBCR = 6;
    public static final int CIELAB = 8;
    public static final int ICCLAB = 9;
    public static final int ITULAB = 10;

    private Photometric() { }
}
