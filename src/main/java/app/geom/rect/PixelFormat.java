/*
 * Describes a pixel layout as per-channel bit depths, an integer color-type code and a name. The
 * constructor sums the depths and builds a description of the name followed by the depths. equals,
 * hashCode and matches compare only that description. Common layouts are shared static instances,
 * and the OfDepth factories return the shared instance for depth 8 and build a new one for any
 * other depth.
 */
package app.geom.rect;

import app.geom.runtime.system.lang.ObjectHelper;
import app.geom.runtime.system.lang.StringHelper;

public final class PixelFormat {
    /**
     * Kept as passed, not copied; getChannelBits hands out a clone instead.
     */
    private final int[] channelBits;
    /**
     * Integer code kept for callers; it plays no part in equality.
     */
    private int colorType;
    private String name;
    private int totalBits;
    /**
     * Identity of the format: equals, hashCode, matches and toString all use it.
     */
    private String description;
    /**
     * Shared instances returned by the plain factories and by the OfDepth factories for depth 8.
     */
    private static final PixelFormat RGB32 = new PixelFormat(new int[]{8, 8, 8, 8}, 1, "Rgb32Bpp");
    private static final PixelFormat CMYK = new PixelFormat(new int[]{8, 8, 8, 8}, 4, "CMYK");
    private static final PixelFormat RGB24 = new PixelFormat(new int[]{8, 8, 8}, 1, "Rgb24Bpp");
    private static final PixelFormat RGB555 = new PixelFormat(new int[]{5, 5, 5, 1}, 1, "Rgb16Bpp555");
    private static final PixelFormat RGB565 = new PixelFormat(new int[]{5, 6, 5}, 1, "Rgb16Bpp565");
    private static final PixelFormat INDEXED8 = new PixelFormat(new int[]{8}, 1, "RgbIndexed8Bpp");
    private static final PixelFormat INDEXED4 = new PixelFormat(new int[]{4}, 1, "RgbIndexed4Bpp");
    private static final PixelFormat INDEXED2 = new PixelFormat(new int[]{2}, 1, "RgbIndexed2Bpp");
    private static final PixelFormat INDEXED1 = new PixelFormat(new int[]{1}, 1, "RgbIndexed1Bpp");
    private static final PixelFormat YCBCR = new PixelFormat(new int[]{8, 8, 8}, 3, "YCbCr");
    private static final PixelFormat GRAYSCALE = new PixelFormat(new int[]{8}, 0, "Grayscale");
    private static final PixelFormat YCCK = new PixelFormat(new int[]{8, 8, 8, 8}, 5, "YCCK");
    private static final PixelFormat RGBA32 = new PixelFormat(new int[]{8, 8, 8, 8}, 2, "RGBA32Bpp");
    private static final PixelFormat RGB_8 = new PixelFormat(new int[]{8, 8, 8}, 2, "RGB24Bpp");
    private static final PixelFormat GRAYSCALE_ALPHA = new PixelFormat(new int[]{8, 8}, 0, "GrayscaleAlpha16Bpp");

    /**
     * Adds each channel depth to totalBits and appends it to the description; e.g. {5,6,5} named
     * Rgb16Bpp565 gives totalBits 16 and a description ending in 5,6,5.
     */
    private PixelFormat(int[] channelBits, int colorType, String name) {
        this.channelBits = channelBits;
        this.colorType = colorType;
        this.name = name;
        this.totalBits = 0;
        this.description = StringHelper.concat(name, ", used channels: ");

        for (int i = 0; i < channelBits.length; i++) {
            this.totalBits += channelBits[i];
            this.description = StringHelper.concat(this.description, channelBits[i]);
            // No comma after the last channel.
            if (i < channelBits.length - 1) {
                this.description = StringHelper.concat(this.description, ',');
            }
        }

    }

    /**
     * Two nulls match, a single null does not, and two non-null formats match when their
     * descriptions are equal.
     */
    public static boolean matches(PixelFormat format1, PixelFormat format2) {
        if (ObjectHelper.referenceEquals(format1, null) || ObjectHelper.referenceEquals(format2, null)) {
            return ObjectHelper.referenceEquals(format1, null) && ObjectHelper.referenceEquals(format2, null);
        } else {
            return StringHelper.areEqual(format1.description, format2.description);
        }
    }

    public static PixelFormat indexed8() {
        return INDEXED8;
    }

    public static PixelFormat indexed1() {
        return INDEXED1;
    }

    public static PixelFormat rgb32() {
        return RGB32;
    }

    public static boolean differs(PixelFormat format1, PixelFormat format2) {
        return !matches(format1, format2);
    }

    public static PixelFormat rgb24() {
        return RGB24;
    }

    /**
     * Depths other than 8 build a new instance on each call, which is still equal to any other
     * format with the same name and depths.
     */
    public static PixelFormat cmykOfDepth(int bits) {
        return bits == 8 ? CMYK : new PixelFormat(new int[]{bits, bits, bits, bits}, 4, "CMYK");
    }

    public static PixelFormat ycbcrOfDepth(int bits) {
        return bits == 8 ? YCBCR : new PixelFormat(new int[]{bits, bits, bits}, 3, "YCbCr");
    }

    public static PixelFormat ycbcr() {
        return YCBCR;
    }

    public static PixelFormat grayscale() {
        return GRAYSCALE;
    }

    public static PixelFormat indexed4() {
        return INDEXED4;
    }

    public static PixelFormat rgb555() {
        return RGB555;
    }

    /**
     * Depths other than 8 are named RGB rather than RGB24Bpp, and RGBA and GrayscaleAlpha below do
     * the same.
     */
    public static PixelFormat rgbOfDepth(int bits) {
        return bits == 8 ? RGB_8 : new PixelFormat(new int[]{bits, bits, bits}, 2, "RGB");
    }

    public static PixelFormat rgb() {
        return RGB_8;
    }

    /**
     * The array is kept without copying; totalBits and description are fixed at construction, so
     * later edits to the array change only what getChannelBits returns.
     */
    public static PixelFormat create(int[] channelBits, int colorType, String name) {
        return new PixelFormat(channelBits, colorType, name);
    }

    /**
     * Five 8-bit channels, 40 bits in total; its description lists five depths, so it never equals
     * cmyk().
     */
    public static PixelFormat cmyk5() {
        return new PixelFormat(new int[]{8, 8, 8, 8, 8}, 4, "CMYK");
    }

    public static PixelFormat indexed2() {
        return INDEXED2;
    }

    public static PixelFormat rgbaOfDepth(int bits) {
        return bits == 8 ? RGBA32 : new PixelFormat(new int[]{bits, bits, bits, bits}, 2, "RGBA");
    }

    public static PixelFormat rgba32() {
        return RGBA32;
    }

    public static PixelFormat ycck() {
        return YCCK;
    }

    public static PixelFormat cmyk() {
        return CMYK;
    }

    public static PixelFormat rgb565() {
        return RGB565;
    }

    public static PixelFormat grayscaleAlpha16() {
        return GRAYSCALE_ALPHA;
    }

    public static PixelFormat grayscaleOfDepth(int bits) {
        return bits == 8 ? GRAYSCALE : new PixelFormat(new int[]{bits}, 0, "Grayscale");
    }

    public static PixelFormat ycckOfDepth(int bits) {
        return bits == 8 ? YCCK : new PixelFormat(new int[]{bits, bits, bits, bits}, 5, "YCCK");
    }

    public static PixelFormat grayscaleAlphaOfDepth(int bits) {
        return bits == 8 ? GRAYSCALE_ALPHA : new PixelFormat(new int[]{bits, bits}, 0, "GrayscaleAlpha");
    }

    public final int getChannelCount() {
        return this.channelBits.length;
    }

    public final int getColorType() {
        return this.colorType;
    }

    public final int getTotalBits() {
        return this.totalBits;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Equal when descriptions match, so RGB32 and RGBA32 differ by name even though both are
     * 8,8,8,8, and colorType is ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == null ? false : (obj instanceof PixelFormat ? StringHelper.areEqual(((PixelFormat) obj).description, this.description) : false);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    public final int[] getChannelBits() {
        return this.channelBits.clone();
    }

    @Override
    public final String toString() {
        return this.description;
    }

    public static PixelFormat getArgb32() { return RGBA32; }

    /**
     * The default is the shared RGBA32 instance.
     */
    public static PixelFormat getDefaultFormat() { return getArgb32(); }

    /**
     * Same value as totalBits, e.g. 16 for RGB555 (5+5+5+1).
     */
    public final int getBitsPerPixel() { return getTotalBits(); }
}
