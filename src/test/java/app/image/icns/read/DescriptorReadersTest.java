/*
 * Round-trips descriptor items through the ICNS readers. An item writes itself into a
 * ByteOutputBuffer and the buffer is rewound. A reader must then accept it through canRead and
 * rebuild an equal item through read. The second test feeds blocks that each reader must refuse,
 * either by canRead returning false or by read throwing IcnsException.
 */
package app.image.icns.read;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.geom.rect.ByteOutputBuffer;
import app.imaging.lib.core.errors.IcnsException;
import app.imaging.lib.core.model.ObjectReader;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import app.lib.core.model.structures.BinaryObject;
import app.lib.core.model.structures.EnumObject;
import app.lib.core.model.structures.IntegerObject;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class DescriptorReadersTest {

    /**
     * Rewinds to position 0 between the probe and the read, so read starts at the first byte
     * whatever canRead consumed.
     */
    static DataObject probeThenRead(ObjectReader reader, ByteOutputBuffer buffer) {
        assertTrue(reader.canRead(buffer));
        buffer.setPosition(0);
        return (DataObject) reader.read(buffer);
    }

    /**
     * Rewinds after writing so the returned buffer reads from its first byte.
     */
    static ByteOutputBuffer written(DataObject item) {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        item.write(buffer);
        buffer.setPosition(0);
        return buffer;
    }

    @Test
    void readersReadBackWhatTheItemsWrite() {
        // Hand-built block: a zero key-length field, the four key bytes that read back as abcd,
        // the same integer tag IntegerObject writes, and the big-endian value 0x2A, which is 42.
        ByteOutputBuffer given = new ByteOutputBuffer(HexFormat.of().parseHex("00000000616263646C6F6E670000002A"));
        IntegerObject read = (IntegerObject) probeThenRead(new IconSetReader(), given);
        assertEquals("abcd", read.getType().getName());
        assertEquals(42, read.getValue());

        PdfType key = new PdfType("icon");
        assertEquals(-7, ((IntegerObject) probeThenRead(new IconSetReader(), written(IntegerObject.create(key, -7)))).getValue());
        EnumObject enumObject = (EnumObject) probeThenRead(new MaskPairReader(),
                written(new EnumObject(key, new PdfType("imag"), new PdfType("mask"))));
        assertEquals("icon", enumObject.getType().getName());
        assertEquals("imag", enumObject.getTypeID().getName());
        assertEquals("mask", enumObject.getEnumName().getName());
        BinaryObject binary = new BinaryObject(key);
        binary.setData(new byte[] {5, 6, 7});
        assertArrayEquals(new byte[] {5, 6, 7}, ((BinaryObject) probeThenRead(new SingleImageReader(), written(binary))).getData());
    }

    @Test
    void otherBlocksAreRejected() {
        ByteOutputBuffer integer = written(IntegerObject.create(new PdfType("abcd"), 1));
        // MaskPairReader refuses a block carrying the integer tag.
        assertFalse(new MaskPairReader().canRead(integer));
        integer.setPosition(0);
        // SingleImageReader is not probed here, and read throws when the block's tag is not its
        // own.
        assertThrows(IcnsException.class, () -> new SingleImageReader().read(integer));
        // Two bytes cannot even hold the four-byte key-length field.
        assertFalse(new IconSetReader().canRead(new ByteOutputBuffer(new byte[] {0, 0})));
        // A key-length field of 0xFF asks for 255 key bytes, but only four follow.
        assertFalse(new IconSetReader().canRead(new ByteOutputBuffer(HexFormat.of().parseHex("000000FF61626364"))));
        // Binary-tagged block whose length field says 9 bytes while only one data byte follows.
        byte[] truncated = HexFormat.of().parseHex("0000000061626364746474610000000901");
        assertThrows(IcnsException.class, () -> new SingleImageReader().read(new ByteOutputBuffer(truncated)));
    }
}
