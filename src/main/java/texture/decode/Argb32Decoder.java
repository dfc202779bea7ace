/*
 * Unpacks 4-byte pixels into packed ints, one per pixel, written in order from index 0 with the
 * scanline argument unused. decode takes a special path only when the header reports compression
 * 0, an info header whose type id matches Argb32Format, and an info header size of 40. On that
 * path the fourth byte of each pixel is dropped and alpha is forced to 0xFF, and fillAlpha sets
 * every fourth alpha byte to 0xff. Any other header reads all four bytes. Both methods repeat the
 * same three checks.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureDecoder;
import app.engine.graphics.texture.codec.bitmap.util.ObjectDescriber;
import app.copy.BitPacker;
import app.engine.graphics.texture.format.Argb32Format;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.IntRect;
import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;

public class Argb32Decoder extends TextureDecoder {

    public Argb32Decoder(TextureHeader header, ByteOutputBuffer byteStream, CanvasTarget output) {
        super(header, byteStream, null, output);
    }

    @Override
    public void decode(int[] pixels, byte[] dataPixels, IntRect bounds, int scanline) {
        // Rows are taken as packed back to back at 4 bytes per pixel, so dataPixels needs at least
        // 4 * width * height bytes.
        final int length = bounds.getWidth() * bounds.getHeight();
        int index = 0;
        int offset = 0;
        final long compress = getHeader().getCompression();
        if (compress == 0) {
            final int headerType = ObjectDescriber.typeId(getHeader().getInfoHeader());
            if (headerType == BitPacker.typeId(Argb32Format.class)) {
                // Masking into a long reads the size as unsigned 32-bit before it is compared with
                // 40.
                final long headerSize = getHeader().getInfoHeader().getSize() & 0xffffffffL;
                if (headerSize == 40) {
                    // fourth byte of each pixel is skipped, alpha is forced opaque
                    for (int i = 0; i < length; i++) {
                        // Bytes 0, 1 and 2 land in bits 0-7, 8-15 and 16-23; bytes 0A 14 1E xx
                        // give 0xFF1E140A.
                        final int r = 0xff & dataPixels[offset++];
                        final int g = (0xff & dataPixels[offset++]) << 8;
                        final int b = (0xff & dataPixels[offset++]) << 16;
                        final int a = 0xff000000;
                        pixels[index++] = a | b | g | r;
                        offset++;
                    }
                    return;
                }
            }
        }
        // Fallback path used whenever any of the three header checks fails.
        for (int i = 0; i < length; i++) {
            final int b = 0xff & dataPixels[offset++];
            final int g = (0xff & dataPixels[offset++]) << 8;
            final int r = (0xff & dataPixels[offset++]) << 16;
            // The fourth byte fills the top 8 bits; bytes 01 02 03 80 give 0x80030201.
            final int a = (0xff & dataPixels[offset++]) << 24;
            pixels[index++] = a | b | g | r;
        }
    }

    @Override
    public void fillAlpha(byte[] imageAlpha) {
        final long compress = getHeader().getCompression();
        if (compress == 0) {
            final int headerType = ObjectDescriber.typeId(getHeader().getInfoHeader());
            if (headerType == BitPacker.typeId(Argb32Format.class)) {
                final long headerSize = getHeader().getInfoHeader().getSize() & 0xffffffffL;
                if (headerSize == 40) {
                    // Starting at 3 and stepping by 4 hits the last byte of each 4-byte group; an
                    // array shorter than 4 bytes is left unchanged.
                    for (int i = 3; i < imageAlpha.length; i += 4) {
                        imageAlpha[i] = (byte) 0xff;
                    }
                }
            }
        }
    }
}
