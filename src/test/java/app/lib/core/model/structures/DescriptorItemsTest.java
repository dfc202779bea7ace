/*
 * Pins the exact byte layout of each descriptor item. written() serialises an item, asserts that
 * size() predicts the written length, and returns the bytes as lower-case hex. Every item writes
 * its key first: a four-byte length, zero for a four-character key, then the key bytes. A
 * four-byte type tag and a big-endian payload follow. The second test checks which arguments must
 * be non-null and how null optional parts are handled.
 */
package app.lib.core.model.structures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import app.lib.core.model.system.runtime.exceptions.NullArgumentException;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class DescriptorItemsTest {

    static String written(DataObject item) {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        item.write(buffer);
        // The class name is the failure message, so a size mismatch names the item type.
        assertEquals(item.size(), buffer.getLength(), item.getClass().getSimpleName());
        byte[] bytes = new byte[(int) buffer.getLength()];
        buffer.setPosition(0);
        buffer.read(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    @Test
    void itemsWriteKeyTagAndPayloadBigEndian() {
        PdfType key = new PdfType("abcd");
        assertEquals("00000000" + "61626364" + "6c6f6e67" + "00000007", written(IntegerObject.create(key, 7)));
        // A five-character key is written with its length, 5. The string payload is a character
        // count, 2, followed by UTF-16 big-endian code units 0048 and 0069.
        assertEquals("00000005" + "4e616d652e" + "54455854" + "00000002" + "00480069",
                written(StringObject.create(new PdfType("Name."), "Hi")));
        assertEquals("0000000061626364" + "626f6f6c" + "01", written(BooleanObject.create(key, true)));
        // 1.5 as an IEEE 754 double is 3FF8000000000000: exponent 3FF for 2^0 and the top fraction
        // bit for .5.
        assertEquals("0000000061626364" + "646f7562" + "3ff8000000000000", written(DoubleObject.create(key, 1.5)));
        // Both enum parts are written as keys, each preceded by a zero length field.
        assertEquals("0000000061626364" + "656e756d" + "0000000074797065" + "0000000076616c31",
                written(new EnumObject(key, new PdfType("type"), new PdfType("val1"))));
        // The caller supplies the tag as an int, written as four bytes, and the payload bytes
        // follow with no length field.
        RawBytesObject raw = new RawBytesObject(key, 0x72617721);
        raw.setBytes(new byte[] {9});
        assertEquals("0000000061626364" + "72617721" + "09", written(raw));
        BinaryObject binary = new BinaryObject(key);
        binary.setData(new byte[] {1, 2});
        assertEquals("0000000061626364" + "74647461" + "00000002" + "0102", written(binary));
        ArrayObject array = ArrayObject.create(key, new DataObject[] {IntegerObject.create(key, 1), IntegerObject.create(key, 2)});
        // After the count of 2, each element carries only its tag and value, with no key.
        assertEquals("0000000061626364" + "566c4c73" + "00000002" + "6c6f6e6700000001" + "6c6f6e6700000002", written(array));
        assertEquals(2, array.getElements().length);
        ObjectGroup group = new ObjectGroup(key, new PdfType("Clss"), "", new DataObject[] {IntegerObject.create(key, 3)});
        // The empty name is written as a zero count. The class key and a child count of 1 follow,
        // then the child with its own key.
        assertEquals("0000000061626364" + "4f626a63" + "00000000" + "00000000436c7373" + "00000001"
                + "00000000616263646c6f6e6700000003", written(group));
        // The first value, 5, is written as a four-byte int ahead of the double 2.0, which is
        // 4000000000000000.
        assertEquals("0000000061626364" + "556e7446" + "00000005" + "4000000000000000", written(RealObject.create(key, 5, 2.0)));
    }

    @Test
    void requiredKeysAreChecked() {
        PdfType key = new PdfType("abcd");
        assertThrows(NullArgumentException.class, () -> new EnumObject(key, null, key));
        assertThrows(NullArgumentException.class, () -> new EnumObject(key, key, null));
        assertThrows(NullArgumentException.class, () -> new EnumObject(key, key, key).setEnumName(null));
        assertThrows(NullArgumentException.class, () -> new ObjectGroup(key, null, "n", null));
        // A null name and null children are both accepted.
        ObjectGroup empty = new ObjectGroup(key, key, null, null);
        assertArrayEquals(new DataObject[0], ArrayObject.create(key, null).getElements());
        // The empty group's size still equals its written byte count, which is half the hex
        // length.
        assertEquals(written(empty).length() / 2, empty.size());
    }
}
