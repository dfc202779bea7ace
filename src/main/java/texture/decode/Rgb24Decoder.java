/*
 * Converts 3-byte pixels into opaque packed ints. Rows start scanline bytes apart so row padding
 * is skipped, and width times height entries are written contiguously from index 0.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureDecoder;
import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.IntRect;

public class Rgb24Decoder extends TextureDecoder {

    public Rgb24Decoder(TextureHeader header, ByteOutputBuffer byteStream, CanvasTarget output) {
        super(header, byteStream, null, output);
    }

    @Override
    public void decode(int[] pixels, byte[] dataPixels, IntRect bounds, int scanline) {
        final int cols = bounds.getWidth();
        final int rows = bounds.getHeight();
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int offset = scanline * row;
            for (int col = 0; col < cols; col++) {
                // Bytes 0, 1 and 2 land in bits 0-7, 8-15 and 16-23 with alpha fixed at 0xFF;
                // bytes 0A 14 1E give 0xFF1E140A.
                int r = 0xff & dataPixels[offset++];
                int g = (0xff & dataPixels[offset++]) << 8;
                int b = (0xff & dataPixels[offset++]) << 16;
                int a = 0xff000000;
                pixels[index++] = a | b | g | r;
            }
        }
    }
}
