/*
 * Tests YuvConverter on single pixels, with interleaved and with planar input. With chroma at the
 * neutral 128, every output byte equals the luma, and each pixel takes four output bytes.
 */
package app.tree.core.lib.image.codec.color;

import app.geom.rect.IntRect;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class YuvConverterTest {
    @Test
    void interleavedAndPlanar() {
        byte[] out = new byte[4];
        new YuvConverter().convertYuvToRgb(new byte[] {(byte) 128, (byte) 128, (byte) 128}, 0, 1, 1, 0, out, 0, 0);
        // Y 128 with U and V at 128 gives 128 in the three colour bytes and in the fourth byte as
        // well.
        assertArrayEquals(new byte[] {(byte) 128, (byte) 128, (byte) 128, (byte) 128}, out);
        byte[] planar = new byte[4];
        byte[][] planes = {{(byte) 200}, {(byte) 128}, {(byte) 128}};
        new YuvConverter().convertYuvPlanesToRgb(new IntRect(0, 0, 1, 1), planes, 0, 1, 1, 4, planar, 4, 0, 1);
        assertArrayEquals(new byte[] {(byte) 200, (byte) 200, (byte) 200, (byte) 200}, planar);
    }

    @Test
    void planarOutputStartsAtTheGivenOffset() {
        byte[] out = new byte[8];
        byte[][] planes = {{(byte) 200}, {(byte) 128}, {(byte) 128}};
        // Offset 4 places the pixel's four bytes in the second half of the 8-byte buffer, leaving
        // the first four bytes zero.
        new YuvConverter().convertYuvPlanesToRgb(new IntRect(0, 0, 1, 1), planes, 0, 1, 1, 4, out, 8, 4, 1);
        assertArrayEquals(new byte[] {0, 0, 0, 0, (byte) 200, (byte) 200, (byte) 200, (byte) 200}, out);
    }
}
