/*
 * Maps each 8-bit sample through the color model to a packed color. Each row starts scanline bytes
 * after the previous one, so bytes past the width are skipped. Output is written contiguously,
 * width times height entries from index 0, and supportsAlpha reports false.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureDecoder;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ColorModel;
import app.geom.rect.IntRect;
import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;

public class Gray8Decoder extends TextureDecoder {

    public Gray8Decoder(TextureHeader header, ByteOutputBuffer byteStream, ColorModel colorModel, CanvasTarget output) {
        super(header, byteStream, colorModel, output);
    }

    @Override
    public boolean supportsAlpha() {
        return false;
    }

    @Override
    public void decode(int[] pixels, byte[] dataPixels, IntRect bounds, int scanline) {
        final int cols = bounds.getWidth();
        final int rows = bounds.getHeight();
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int offset = scanline * row;
            for (int col = 0; col < cols; col++) {
                // Masking turns the signed byte into an index from 0 to 255 before the color model
                // lookup.
                pixels[index++] = getColorModel().getColor(0xff & dataPixels[offset++]);
            }
        }
    }
}
