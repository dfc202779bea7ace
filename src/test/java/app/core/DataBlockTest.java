/*
 * Tests DataBlock on a big-endian body laid out as 6-byte index entries (a 4-byte index and a
 * 2-byte signed weight) followed by 2-byte values. The BlockSet's PrimaryTable gives the entry
 * count and its SecondaryTable gives the total item count. A block is either loaded from a
 * DataSource at an offset or created empty. writeData then returns bytes, length and checksum
 * through one-element arrays.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.asyncstream.ByteArrayStream;
import java.io.UncheckedIOException;
import org.junit.jupiter.api.Test;

class DataBlockTest {

    /**
     * Entry (3, 10), then entry (7, -2 from 0xFFFE), then one value 5, for 14 bytes in all.
     */
    private static final byte[] BODY = {0, 0, 0, 3, 0, 10, 0, 0, 0, 7, (byte) 0xFF, (byte) 0xFE, 0, 5};

    private static BlockSet counts(int entries, int total) {
        return new BlockSet(new PrimaryTable((short) entries), new SecondaryTable((short) total));
    }

    private static DataBlock loaded(byte[] body, BlockSet set) {
        // Four padding bytes come before the body, so the block reads from offset 4 and a wrong
        // start offset would misparse.
        byte[] file = new byte[body.length + 4];
        System.arraycopy(body, 0, file, 4, body.length);
        return new DataBlock(new DataSource(new ByteArrayStream(file), set), 1L, 4, body.length);
    }

    @Test
    void readsEntriesAndValuesAndWritesThemBack() {
        DataBlock block = loaded(BODY, counts(2, 3));
        assertEquals(2, block.getEntries().size());
        assertEquals(3, block.getEntries().get(0).index);
        assertEquals(-2, block.getEntries().get(1).weight);
        // The value index equals the last entry's index, 7, and the single remaining item is the
        // value 5.
        assertEquals(7, block.getValueIndex());
        assertArrayEquals(new short[] {5}, block.getValues());

        DataBlock created = new DataBlock(counts(2, 3), new BlockInfo(1L));
        assertTrue(created.isNew());
        created.getEntries().add(new DataBlock.IndexEntry(3, (short) 10));
        created.getEntries().add(new DataBlock.IndexEntry(7, (short) -2));
        // A created block starts with an empty values array rather than null.
        assertEquals(0, created.getValues().length);
        byte[][] data = new byte[1][];
        long[] length = new long[1];
        long[] checksum = new long[1];
        created.writeData(data, length, checksum);
        assertArrayEquals(new byte[] {0, 0, 0, 3, 0, 10, 0, 0, 0, 7, (byte) 0xFF, (byte) 0xFE}, data[0]);
        assertEquals(12, length[0]);
        // The checksum is the sum of the three big-endian 32-bit words, 0x00000003 + 0x000A0000 +
        // 0x0007FFFE, kept to 32 bits.
        assertEquals((0x3L + 0x000A0000L + 0x0007FFFEL) & 0xFFFFFFFFL, checksum[0]);

        // A loaded block writes its bytes back unchanged, including the trailing value.
        block.writeData(data, length, checksum);
        assertArrayEquals(BODY, data[0]);
    }

    @Test
    void bodyRules() {
        // No entries: the value index is 0 and every item is a value.
        DataBlock valuesOnly = loaded(new byte[] {0, 1, 0, 2}, counts(0, 2));
        assertEquals(0, valuesOnly.getValueIndex());
        assertArrayEquals(new short[] {1, 2}, valuesOnly.getValues());
        // A total below the entry count leaves the values unset.
        assertEquals(null, loaded(BODY, counts(2, 1)).getValues());
        // Counts beyond the data run out of bytes.
        assertThrows(UncheckedIOException.class, () -> loaded(BODY, counts(5, 5)).getEntries());
    }
}
