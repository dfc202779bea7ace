/*
 * Exercises small model classes: a record header serialised through RecordWriter, packed and grid
 * key values with equality and copying, counters that fall back or delegate, and holders whose
 * accessors copy. Expected copies are checked with assertEquals paired with assertNotSame.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.geom.rect.HandleRef;
import app.geom.rect.IntRect;
import app.io.core.errors.ArgumentException;
import app.io.core.stream.RecordWriter;
import java.io.ByteArrayOutputStream;
import org.junit.jupiter.api.Test;

class RecordModelsTest {

    @Test
    void recordHeaderIsWrittenLittleEndianInFieldOrder() {
        ExtendedAbstractRecord record = new ExtendedAbstractRecord();
        record.setOffset(16);
        record.setMajor((short) 1);
        record.setMinor((short) 2);
        record.setKind((short) 1);
        record.setSize((short) 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record.write(new RecordWriter(out));
        // Offset 16 fills four little-endian bytes, 10 00 00 00. Major, minor, kind and size then
        // take two bytes each, 12 bytes in all.
        assertArrayEquals(new byte[] {0x10, 0, 0, 0, 1, 0, 2, 0, 1, 0, 8, 0}, out.toByteArray());
        out.reset();
        new ExtendedRecord().write(new RecordWriter(out));
        assertEquals(40, out.size());
        // Kind accepts only 1, and a rejected value leaves the stored kind at 1.
        assertThrows(ArgumentException.class, () -> record.setKind((short) 2));
        assertEquals(1, record.getKind());
    }

    @Test
    void packedValuesAndKeys() {
        PackedTriple triple = new PackedTriple((byte) 0xB7);
        // Repacking what was unpacked from 0xB7 gives 0xB3, so bit 2 is not kept. The hash lays
        // out the bytes B7, 0B and 03 from high to low.
        assertEquals((byte) 0xB3, triple.packToByte());
        assertEquals(0xB70B03, triple.hashCode());
        assertEquals(triple, triple.clone());
        PackedTriple target = new PackedTriple();
        triple.copyTo(target);
        assertEquals(triple, target);

        GridKey key = new GridKey();
        key.setX(1);
        key.setY(2);
        key.setZ(3);
        assertEquals(key, key.copy());
        Frame frame = new Frame();
        frame.copyFirst(key);
        assertEquals(key, frame.getFirst());
        // copyFirst stores an equal but distinct key.
        assertNotSame(key, frame.getFirst());

        IntCell cell = new IntCell();
        cell.setValue(7);
        ChainedCounter counter = new ChainedCounter(cell);
        counter.setFallback(3);
        // With a cell attached, the counter reports the cell's 7 and ignores the fallback 3.
        // Without a cell it reports the fallback.
        assertEquals(7, counter.getValue());
        ChainedCounter alone = new ChainedCounter();
        alone.setFallback(3);
        assertEquals(3, alone.getValue());
        DelegatingIntField field = new DelegatingIntField(new TableContainer());
        assertEquals(0, field.getValue());
    }

    @Test
    void holdersKeepAndHandOutCopies() {
        Link link = new Link();
        HandleRef start = new HandleRef(4, 5);
        link.setStart(start);
        // Changing the caller's HandleRef after setStart does not reach the link.
        start.copyFrom(new HandleRef(9, 9));
        assertEquals(new HandleRef(4, 5), link.getStart());
        // Each getStart call hands out a new equal object.
        assertNotSame(link.getStart(), link.getStart());
        Model model = new Model();
        IntRect rect = new IntRect(1, 2, 3, 4);
        model.setIterator(rect);
        assertEquals(rect, model.getIterator());
        assertNotSame(rect, model.getIterator());
    }
}
