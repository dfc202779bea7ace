/*
 * Tests one-row decoding of bitmap pixel data into ARGB ints. It covers direct-colour rows of
 * 24-bit, 5-6-5 and 32-bit pixels, and palette rows of 1-bit, 4-bit and 8-bit indices, including
 * rows whose first pixel starts part way into a byte.
 */
package texture.decode;

import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;
import app.engine.graphics.texture.format.Argb32Format;
import app.geom.rect.IntRect;
import imaging.buffer.ColorLookup;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ScanlineDecoderTest {
    private static final TextureHeader PLAIN = new TextureHeader(0, false, new TextureHeader.InfoHeader(40));

    /**
     * Decodes one row of w pixels through the rect (0, 0, w, 1); scanline is the row length in
     * bytes.
     */
    private static int[] decode(app.engine.graphics.texture.codec.bitmap.base.TextureDecoder d, byte[] data, int w, int scanline) {
        int[] px = new int[w];
        d.decode(px, data, new IntRect(0, 0, w, 1), scanline);
        return px;
    }

    @Test
    void directColourRows() {
        // The bytes are in blue, green, red order, so 10, 20, 30 give red 0x1E, green 0x14 and
        // blue 0x0A.
        assertEquals(0xFF1E140A, decode(new Rgb24Decoder(PLAIN, null, null), new byte[] {10, 20, 30}, 1, 3)[0]);
        // The little-endian value 0xF81F splits into red 31, green 0 and blue 31, each scaled to
        // 0xFF, which gives magenta.
        assertEquals(0xFFFF00FF, decode(new Rgb565Decoder(new TextureHeader(3, true, new TextureHeader.InfoHeader(40)), null, null),
                new byte[] {0x1F, (byte) 0xF8}, 1, 2)[0]);
        // The same bytes give alpha 0x80 when the header's first value is 3 and opaque 0xFF when
        // it is 0.
        assertEquals(0x80030201, decode(new Argb32Decoder(new TextureHeader(3, false, new Argb32Format(40)), null, null),
                new byte[] {1, 2, 3, (byte) 0x80}, 1, 4)[0]);
        assertEquals(0xFF030201, decode(new Argb32Decoder(new TextureHeader(0, false, new Argb32Format(40)), null, null),
                new byte[] {1, 2, 3, (byte) 0x80}, 1, 4)[0]);
    }

    @Test
    void indexedRows() {
        ColorLookup palette = new ColorLookup(new int[] {0xFF000000, 0xFF111111, 0xFF222222, 0xFF333333});
        // 0x12 holds the indices 1 and 2, high nibble first. 0xA0 begins with the bits 1, 0, 1,
        // which give the indices for three pixels.
        assertArrayEquals(new int[] {0xFF111111, 0xFF222222}, decode(new Index4Decoder(PLAIN, null, palette, null), new byte[] {0x12}, 2, 1));
        assertArrayEquals(new int[] {0xFF111111, 0xFF000000, 0xFF111111}, decode(new Index1Decoder(PLAIN, null, palette, null), new byte[] {(byte) 0xA0}, 3, 1));
        // The 8-bit byte is used as a palette index: 3 gives entry 3.
        assertEquals(0xFF333333, decode(new Gray8Decoder(PLAIN, null, palette, null), new byte[] {3}, 1, 1)[0]);
    }

    @Test
    void index1RowStartingInsideAByte() {
        ColorLookup palette = new ColorLookup(new int[] {0xFF000000, 0xFFFFFFFF});
        int[] px = new int[6];
        // Starting at pixel 3 of a two-byte row, the six pixels are bits 3 to 7 of 0x00, five
        // zeros, and then the top bit of 0xA0, a one, so only the last pixel is white.
        new Index1Decoder(PLAIN, null, palette, null).decode(px, new byte[] {0x00, (byte) 0xA0}, new IntRect(3, 0, 6, 1), 2);
        assertArrayEquals(new int[] {0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000, 0xFFFFFFFF}, px);
    }

    @Test
    void index4RowStartingAtALowNibble() {
        ColorLookup palette = new ColorLookup(new int[] {0xFF000000, 0xFF111111, 0xFF222222, 0xFF333333});
        int[] px = new int[2];
        // Starting at pixel 1, the row begins with the low nibble of 0x01, which is 1, and
        // continues with the high nibble of 0x23, which is 2.
        new Index4Decoder(PLAIN, null, palette, null).decode(px, new byte[] {0x01, 0x23}, new IntRect(1, 0, 2, 1), 2);
        assertArrayEquals(new int[] {0xFF111111, 0xFF222222}, px);
    }
}
