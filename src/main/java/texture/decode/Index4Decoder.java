/*
 * Expands 4-bit-per-pixel rows into colors from the color model, two pixels per byte with the high
 * nibble first. Source rows start scanline bytes apart, and output rows are width ints apart. An
 * odd rectangle x makes each row begin at the low nibble of its first byte, and supportsAlpha
 * reports false.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureDecoder;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ColorModel;
import app.geom.rect.IntRect;
import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;

public class Index4Decoder extends TextureDecoder {

    public Index4Decoder(TextureHeader header, ByteOutputBuffer byteStream, ColorModel colorModel, CanvasTarget output) {
        super(header, byteStream, colorModel, output);
    }

    @Override
    public boolean supportsAlpha() {
        return false;
    }

    @Override
    public void decode(int[] pixels, byte[] dataPixels, IntRect bounds, int scanline) {
        int shift, extra;
        final int rows = bounds.getHeight();
        final int cols = bounds.getWidth();
        int index, offset;
        for (int row = 0; row < rows; row++) {
            index = cols * row;
            offset = scanline * row;
            extra = bounds.getX() % 2;
            for (int col = 0; col < cols; col++) {
                // Example: with extra 0, even columns shift by 4 and odd columns by 0. With extra
                // 1, col 0 shifts by 0 in byte 0, and col 1 gives -4, wrapped to 4, in byte 1.
                shift = (1 - col % 2 - extra) * 4;
                if (shift < 0) {
                    shift += 8;
                }
                int i = (0xff & dataPixels[(col + extra) / 2 + offset]) >> shift & 0xf;
                pixels[index + col] = getColorModel().getColor(i);
            }
        }
    }
}
