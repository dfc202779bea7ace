/*
 * Turns YCbCr pixels into four bytes each, from interleaved Y, U, V triples or from three planes
 * read over a rectangle. Both paths get RGB and derive cyan, magenta, yellow and black fractions.
 * They then rebuild three channels from these and write the black complement fourth, each clamped
 * to 0..255 and passed through BitPacker.pack before storing. Outside the near-black case the
 * three channels equal R, G and B again and the fourth equals the largest of them, floored at 0.
 */
package app.tree.core.lib.image.codec.color;

import app.geom.rect.IntRect;
import app.copy.BitPacker;
import app.tree.core.lib.image.codec.support.MathUtils;

public class YuvConverter extends ColorConverterBase {
    @Override
    protected final void convertYuvToRgb(byte[] srcYuv, int iPix, int width, int height, int lookup, byte[] dstRgb, int strd, int ppB) {
        int iDst = 0;
        int yuvlen = srcYuv.length;
        for (int iSrc = 0; iSrc < yuvlen; iSrc += 3) {
            short y = (short) (srcYuv[iSrc] & 255);
            short u = (short) (srcYuv[iSrc + 1] & 255);
            short v = (short) (srcYuv[iSrc + 2] & 255);
            // RGB comes from the full-range BT.601 equations without clamping, so these fractions
            // can leave 0..1; Y=U=V=128 gives 127/255 for all three.
            float c = 1.0f - ((float) (((double) y) + (((double) (v - 128)) * 1.402d))) / 255.0f;
            float y2 = 1.0f - ((float) ((((double) y) - (((double) (u - 128)) * 0.34414d)) - (((double) (v - 128)) * 0.71414d))) / 255.0f;
            float y3 = 1.0f - ((float) (((double) y) + (((double) (u - 128)) * 1.772d))) / 255.0f;
            float k1 = MathUtils.min(MathUtils.min(MathUtils.min(1.0f, c), y2), y3);
            float c2 = 0.0f;
            float y_ = 0.0f;
            float k2 = 0.0f;
            // Near-black pixels keep the fractions at 0 to avoid dividing by a tiny 1-k1; each
            // output is then 255*k, under about 0.26.
            if (MathUtils.abs(k1 - 1.0f) < 0.001) {
                k2 = 0.0f;
            } else {
                float d = 1.0f - k1;
                c2 = (c - k1) / d;
                y_ = (y2 - k1) / d;
                k2 = (y3 - k1) / d;
            }
            float k = 1.0f - k1;
            int iDst2 = iDst + 1;
            // (1-c2)*255*k reduces to (1-c)*255, which is R; for the grey pixel both this and the
            // fourth byte are 128.
            dstRgb[iDst] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, (1.0f - c2) * 255.0f * k)), 13);
            int iDst3 = iDst2 + 1;
            dstRgb[iDst2] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, (1.0f - y_) * 255.0f * k)), 13);
            int iDst4 = iDst3 + 1;
            dstRgb[iDst3] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, (1.0f - k2) * 255.0f * k)), 13);
            iDst = iDst4 + 1;
            dstRgb[iDst4] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, 255.0f * k)), 13);
        }
    }

    @Override
    protected final void convertYuvPlanesToRgb(IntRect r, byte[][] src, int strd, int yPixStr, int uvLen, int rgbStr, byte[] dst, int rgbLen, int iDst, int ppB) {
        IntRect intRect = r;
        int dstPix = ppB - intRect.getWidth();
        int srcPix = strd + intRect.getX();
        int shift = BytesUtil.getValue();
        byte[] lookup3 = BytesUtil.getTable();
        byte[] yPlane = src[0];
        byte[] uPlane = src[1];
        byte[] vPlane = src[2];
        int iDst2 = iDst;
        for (int iRow = intRect.getHeight(); iRow > 0; iRow--) {
            for (int iCol = intRect.getX(), right = intRect.getRight(); iCol < right; iCol++) {
                byte y = yPlane[srcPix];
                byte u = uPlane[srcPix];
                byte v = vPlane[srcPix];
                // RGB from the clamping table, offset by the per-channel chroma terms
                int posY = (y & 255) + shift;
                byte r2 = lookup3[posY + rVOffsets[v & 255]];
                // Only the summed green terms are shifted right by 16 before indexing.
                byte g = lookup3[(posY + ((gUOffsets[u & 255] + gVOffsets[v & 255]) >> 16))];
                byte b = lookup3[posY + bUOffsets[u & 255]];
                float c = 1.0f - (((float) (r2 & 255)) / 255.0f);
                float y2 = 1.0f - (((float) (g & 255)) / 255.0f);
                float y3 = 1.0f - (((float) (b & 255)) / 255.0f);
                float k1 = MathUtils.min(MathUtils.min(MathUtils.min(1.0f, c), y2), y3);
                float c2 = 0.0f;
                float y_ = 0.0f;
                float k2 = 0.0f;
                if (MathUtils.abs(k1 - 1.0f) < 0.001) {
                    k2 = 0.0f;
                } else {
                    float d = 1.0f - k1;
                    c2 = (c - k1) / d;
                    y_ = (y2 - k1) / d;
                    k2 = (y3 - k1) / d;
                }
                float k = 1.0f - k1;
                int iDst3 = iDst2 + 1;
                dst[iDst2] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, ((1.0f - c2) * 255.0f * k) / 1.0f)), 13);
                int iDst4 = iDst3 + 1;
                dst[iDst3] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, ((1.0f - y_) * 255.0f * k) / 1.0f)), 13);
                int iDst5 = iDst4 + 1;
                dst[iDst4] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, ((1.0f - k2) * 255.0f * k) / 1.0f)), 13);
                dst[iDst5] = BitPacker.pack(MathUtils.max(0.0f, MathUtils.min(255.0f, (255.0f * k) / 1.0f)), 13);
                srcPix++;
                iDst2 = iDst5 + 1;
            }
            srcPix += dstPix;
        }
    }
}
