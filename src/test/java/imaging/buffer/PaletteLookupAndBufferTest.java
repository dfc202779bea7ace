/*
 * Covers nearest-colour lookup through a caching wrapper and several byte-buffer helpers. The
 * helpers copy rectangles and ranges between flat and chunked arrays and fill a chunked array from
 * a stream.
 */
package imaging.buffer;

import app.arrays.flat.ByteArrayView;
import app.geom.rect.IntRect;
import app.tree.lib.common.base.chunked.ChunkedByteArray;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PaletteLookupAndBufferTest {
    @Test
    void cachedLookup() {
        PaletteLookup lookup = new PaletteLookup(new ColorLookup(new int[] {0xFF000000, 0xFFFFFFFF}));
        // 0xFEFEFE is nearer to white than to black, giving index 1. The repeated call must give
        // the same answer once the result is cached.
        assertEquals(1, lookup.lookupValue(0xFFFEFEFE));
        assertEquals(1, lookup.lookupValue(0xFFFEFEFE));
        // 0x010101 is nearest to black, giving index 0.
        assertEquals(0, lookup.lookupValue(0xFF010101));
    }

    @Test
    void largeIndicesStayPositive() {
        // With 40000 colours, index 35000 lies above the signed 16-bit maximum of 32767, and the
        // lookup must still return it as a positive int.
        int[] colours = new int[40000];
        for (int i = 0; i < colours.length; i++) colours[i] = 0xFF000000 | i;
        assertEquals(35000, new PaletteLookup(new ColorLookup(colours)).lookupValue(0xFF000000 | 35000));
        // Making colour 0 half transparent must not change the match for an opaque colour.
        colours[0] = 0x80000000;
        assertEquals(35000, new PaletteLookup(new ColorLookup(colours)).lookupValue(0xFF000000 | 35000));
    }

    @Test
    void rectangleCopy() {
        byte[] pixels = new byte[30];
        for (int i = 0; i < 30; i++) pixels[i] = (byte) i;
        // The buffer is 10 wide with 3 rows, and the rectangle is at x 2, y 1, sized 2 × 2. It
        // copies bytes 12 and 13 from row 1 and bytes 22 and 23 from row 2, because each row
        // starts at y × width.
        byte[] out = BufferUtils.copyRectangle(pixels, 10, 3, new byte[4], new IntRect(2, 1, 2, 2), false);
        assertArrayEquals(new byte[] {12, 13, 22, 23}, out);
    }

    @Test
    void flatAndChunkedCopies() {
        byte[] data = {1, 2, 3, 4, 5};
        ChunkedByteArray chunked = new ChunkedByteArray(5);
        // Round trip: bytes written into the chunked array and copied back out must match the
        // originals.
        BufferUtils.writeBytes(data, 0, chunked, 0, 5);
        byte[] back = new byte[5];
        BufferUtils.copyElements(chunked, new ByteArrayView<Byte>(back), 5);
        assertArrayEquals(data, back);
        byte[] flat = new byte[3];
        // Copies 3 bytes starting at source offset 2.
        BufferUtils.copyRange(new ByteArrayView<Byte>(data), 2, new ByteArrayView<Byte>(flat), 0, 3);
        assertArrayEquals(new byte[] {3, 4, 5}, flat);
    }

    @Test
    void bufferErrors() {
        assertThrows(app.tree.lib.common.base.exceptions.ArgumentException.class, () -> BufferUtils.allocateByteArray(0));
        assertThrows(app.tree.lib.common.base.exceptions.NullArgumentException.class,
                () -> BufferUtils.copyElements(null, new ByteArrayView<Byte>(new byte[1]), 1));
    }

    @Test
    void chunkedFillReadsShortStreamsWithoutGaps() {
        // The data is slightly over 1 MiB and uses a repeating 0–255 pattern, so any skipped or
        // doubled bytes show up in the comparison.
        byte[] data = new byte[(1 << 20) + 4];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        app.tree.lib.io.Stream stream = new app.tree.lib.io.Stream(new app.asyncstream.ByteArrayStream(data) {
            @Override
            public int readInto(byte[] buffer, int offset, int count) {
                // Each read returns at most 1000 bytes, so fillBuffer must keep reading until the
                // requested count is met.
                return super.readInto(buffer, offset, Math.min(count, 1000));
            }
        });
        ChunkedByteArray chunked = new ChunkedByteArray(data.length);
        assertEquals(data.length, BufferUtils.fillBuffer(stream, chunked, 0, data.length));
        byte[] back = new byte[data.length];
        BufferUtils.copyElements(chunked, new ByteArrayView<Byte>(back), data.length);
        assertArrayEquals(data, back);
    }
}
