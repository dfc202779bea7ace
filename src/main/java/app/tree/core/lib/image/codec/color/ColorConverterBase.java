/*
 * Precomputes, once per class load, four 256-entry chroma tables shared by every converter
 * subclass; the subclasses implement the interleaved and planar conversions into four bytes per
 * pixel.
 */
package app.tree.core.lib.image.codec.color;

import app.geom.rect.IntRect;

/**
 * YCbCr to RGB conversion base with the fixed-point chroma tables, indexed by the unsigned
 * chroma byte: red and blue offsets already shifted, the green terms in 16.16 fixed point (the
 * Cb term carries the rounding half) to be summed and shifted right by 16.
 */
public abstract class ColorConverterBase {
    private static final int HALF = 1 << 15;
    protected static final int[] rVOffsets = new int[256];
    protected static final int[] bUOffsets = new int[256];
    protected static final int[] gUOffsets = new int[256];
    protected static final int[] gVOffsets = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            // x is the chroma centred on zero: byte 128 gives x = 0, so the red and blue offsets
            // are 0 and the green terms add only HALF, which the right shift by 16 drops.
            int x = i - 128;
            // For byte 200, x = 72: the red offset is round(100.944) = 101 and the blue offset is
            // round(127.584) = 128.
            rVOffsets[i] = (int) Math.round(1.402 * x);
            bUOffsets[i] = (int) Math.round(1.772 * x);
            gUOffsets[i] = -(int) Math.round(0.34414 * 65536) * x + HALF;
            gVOffsets[i] = -(int) Math.round(0.71414 * 65536) * x;
        }
    }

    /** Converts interleaved Y, Cb, Cr triples into four output bytes each. */
    protected abstract void convertYuvToRgb(byte[] srcYuv, int iPix, int width, int height, int lookup, byte[] dstRgb, int strd, int ppB);

    /** Converts the area of separate Y, Cb and Cr planes into four output bytes per pixel. */
    protected abstract void convertYuvPlanesToRgb(IntRect r, byte[][] src, int strd, int yPixStr, int uvLen, int rgbStr, byte[] dst, int rgbLen, int iDst, int ppB);
}
