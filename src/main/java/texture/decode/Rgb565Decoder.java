/*
 * Converts 2-byte little-endian pixels into opaque packed ints. The constructor picks once, from
 * header.isRgb565(), between a 5-6-5 layout and a 5-5-5 layout whose top bit is ignored. Both
 * branches step rows scanline bytes apart, write width times height entries from index 0 and scale
 * every channel up to 0-255.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureDecoder;
import app.engine.graphics.texture.codec.bitmap.util.ColorMath;
import app.copy.BitPacker;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.IntRect;
import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;

public class Rgb565Decoder extends TextureDecoder {

    /**
     * True selects the 5-6-5 branch of decode, false the 5-5-5 branch; it is fixed for the
     * decoder's lifetime.
     */
    private final boolean opaque;

    public Rgb565Decoder(TextureHeader header, ByteOutputBuffer byteStream, CanvasTarget output) {
        super(header, byteStream, null, output);
        opaque = header.isRgb565();
    }

    public boolean getOpaque() {
        return opaque;
    }

    @Override
    public void decode(int[] pixels, byte[] dataPixels, IntRect bounds, int scanline) {
        final int rows, cols;
        int index, offset;
        if (opaque) {
            // 5-6-5 channel layout
            final IntRect b = bounds.copy();
            rows = b.getHeight();
            cols = b.getWidth();
            index = 0;
            for (int row = 0; row < rows; row++) {
                offset = scanline * row;
                for (int col = 0; col < cols; col++) {
                    // The first byte is the low half, so bytes 1F F8 give raw 0xF81F.
                    final int raw = 0xffff & (dataPixels[offset++] & 0xff | (dataPixels[offset++] & 0xff) << 8);
                    // 8.2258... is 255/31, so a 5-bit value of 31 maps to 255 and 16 maps to about
                    // 131.6 before rounding.
                    final int r = BitPacker.toInt(ColorMath.round(((raw & 0xf800) >> 11) * 8.225806451612904));
                    // 4.0476... is 255/63, so the 6-bit green maximum of 63 maps to 255.
                    final int g = BitPacker.toInt(ColorMath.round(((raw & 0x7e0) >> 5) * 4.0476190476190474));
                    final int b0 = BitPacker.toInt(ColorMath.round((raw & 0x1f) * 8.225806451612904));
                    final int a = 0xff000000;
                    // Red goes to bits 16-23, green to 8-15 and blue to 0-7; raw 0xF81F gives
                    // 0xFFFF00FF.
                    pixels[index++] = a | (r << 16) | (g << 8) | b0;
                }
            }
        } else {
            // 5-5-5 channel layout
            final IntRect b = bounds.copy();
            rows = b.getHeight();
            cols = b.getWidth();
            index = 0;
            for (int row = 0; row < rows; row++) {
                offset = scanline * row;
                for (int col = 0; col < cols; col++) {
                    final int raw = 0xffff & (dataPixels[offset++] & 0xff | (dataPixels[offset++] & 0xff) << 8);
                    // Red comes from bits 10-14 and bit 15 is discarded; all three channels use
                    // the 255/31 scale.
                    final int r = BitPacker.toInt(ColorMath.round(((raw & 0x7c00) >> 10) * 8.225806451612904));
                    final int g = BitPacker.toInt(ColorMath.round(((raw & 0x3e0) >> 5) * 8.225806451612904));
                    final int b0 = BitPacker.toInt(ColorMath.round((raw & 0x1f) * 8.225806451612904));
                    final int a = 0xff000000;
                    pixels[index++] = a | (r << 16) | (g << 8) | b0;
                }
            }
        }
    }
}
