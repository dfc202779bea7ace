/*
 * Expands 1-bit-per-pixel rows into colors from the color model, reading the most significant bit
 * first. Source rows start scanline bytes apart, and output rows are width ints apart. The
 * starting bit in each row's first byte follows the rectangle's x modulo 8.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureDecoder;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ColorModel;
import app.geom.rect.IntRect;
import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;

public class Index1Decoder extends TextureDecoder {

    public Index1Decoder(TextureHeader header, ByteOutputBuffer byteStream, ColorModel colorModel, CanvasTarget output) {
        super(header, byteStream, colorModel, output);
    }

    @Override
    public void decode(int[] pixels, byte[] dataPixels, IntRect bounds, int scanline) {
        int shift, extra;
        final int rows = bounds.getHeight();
        final int cols = bounds.getWidth();
        final ColorModel colorModel = getColorModel();
        for (int row = 0; row < rows; row++) {
            int index = cols * row;
            int offset = scanline * row;
            extra = bounds.getX() % 8;
            for (int col = 0; col < cols; col++) {
                // Example: with extra 3, col 0 reads byte 0 at shift 4, and col 9 reads byte 1 at
                // shift 3.
                int i = (col + extra) / 8 + offset;
                shift = 7 - col % 8 - extra;
                // A negative shift means the bit sits in the next byte, which i already points to;
                // col 5 with extra 3 gives shift -1, then 7.
                if (shift < 0) {
                    shift += 8;
                }
                // Masking with 1 leaves palette index 0 or 1.
                int color = colorModel.getColor((0xff & dataPixels[i]) >> shift & 0x1);
                pixels[index + col] = color;
            }
        }
    }
}
