/*
 * Serialises a TiffDirectory into one byte array: an 8-byte TIFF header, one IFD, then the values
 * that are too large for the IFD. write first calls the finalizeEntries hook so subclasses can set
 * their layout tags, then orderEntries, and then makes two passes over the entries: the first
 * sizes the value area, and the second writes each 12-byte slot, placing larger values at a
 * running offset past the IFD. The byte order follows the directory's order mark: 0x4D4D means
 * big-endian, and any other value means little-endian.
 */
package imaging.codec.engine.image.internal.common.writers;

import image.encoder.settings.TiffDirectory;
import imaging.codec.engine.image.internal.common.Diagnostics.ArrayUtils;
import imaging.codec.engine.image.tiff.Entry;
import imaging.codec.engine.image.tiff.Rational;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Writes a directory as a TIFF header followed by one IFD: the entry count, then per entry the tag,
 * type, count and the value (up to 4 bytes) or the offset of the values stored after the IFD, then
 * the offset of the next IFD. The subclasses first put in the tags their layout needs.
 */
public abstract class DirectoryWriter
{
    protected final TiffDirectory directory;

    protected DirectoryWriter(TiffDirectory directory)
    {
        this.directory = directory;
    }

    /**
     * Does nothing by default; subclasses override it to add or replace entries before write reads
     * them.
     */
    protected void finalizeEntries() { }

    /**
     * Sorts the caller's array in place by tag, and equal tags keep their relative order because
     * Arrays.sort on objects is stable.
     */
    protected Entry[] orderEntries(Entry[] entries)
    {
        Arrays.sort(entries, Comparator.comparingInt(Entry::getTag));
        return entries;
    }

    /**
     * @param hasNext whether another IFD follows; it then starts right after this one's values
     * @return the header, the IFD and its values
     */
    public byte[] write(boolean hasNext)
    {
        finalizeEntries();
        Entry[] entries = orderEntries(directory.getEntries());
        // The IFD takes 2 bytes of count, 12 per entry and 4 for the next offset, so three entries
        // give 2 + 36 + 4 = 42.
        int ifdSize = 2 + 12 * entries.length + 4;
        int dataSize = 0;
        for (Entry entry : entries)
        {
            int size = sizeOf(entry);
            // Only values over four bytes go out of line, each padded to an even length; for
            // example, 5 ASCII bytes take 6 and one RATIONAL takes 8, while values of four bytes
            // or less live in the slot and add nothing here.
            dataSize += size > 4 ? size + (size & 1) : 0;
        }

        // The buffer is exactly header plus IFD plus data area, so this sizing must match the
        // offsets advanced in the second loop, or a put overflows.
        ByteBuffer buf = ByteBuffer.allocate(8 + ifdSize + dataSize)
                .order(directory.getByteOrder() == 0x4D4D ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Writes the order mark and the magic 42, then offset 8 for the first IFD, which starts
        // right after the header.
        buf.putShort((short) directory.getByteOrder()).putShort((short) 42).putInt(8);
        buf.putShort((short) entries.length);
        // Out-of-line values begin right after the IFD, including its 4-byte next-offset field.
        int dataOffset = 8 + ifdSize;
        for (Entry entry : entries)
        {
            ArrayUtils values = (ArrayUtils) entry.getValue();
            int size = sizeOf(entry);
            // The count field holds the number of values, not bytes, and a null view writes count
            // 0.
            buf.putShort((short) entry.getTag()).putShort((short) entry.getType()).putInt(values == null ? 0 : values.length());
            if (size > 4)
            {
                // Records the data offset in the slot, jumps there to write the values, then
                // returns so the next slot follows directly.
                buf.putInt(dataOffset);
                int ifdPos = buf.position();
                buf.position(dataOffset);
                putValues(buf, entry.getType(), values);
                buf.position(ifdPos);
                // Advances past the values and their pad byte, exactly as the sizing pass counted
                // them.
                dataOffset += size + (size & 1);
            }
            else
            {
                // Inline values are left-justified in the 4-byte field; moving to start + 4 leaves
                // shorter values padded with the zeros ByteBuffer.allocate starts with.
                int start = buf.position();
                putValues(buf, entry.getType(), values);
                buf.position(start + 4);
            }
        }

        // With hasNext, the next IFD is announced at dataOffset, which by now equals the end of
        // this buffer.
        buf.putInt(hasNext ? dataOffset : 0);
        return buf.array();
    }

    /**
     * Gives the byte length of the values: 2 per SHORT, 4 per LONG, 8 per RATIONAL, and 1 per
     * element for any other type, such as ASCII.
     */
    private static int sizeOf(Entry entry)
    {
        ArrayUtils values = (ArrayUtils) entry.getValue();
        int count = values == null ? 0 : values.length();
        switch (entry.getType())
        {
            case 3: return count * 2;
            case 4: return count * 4;
            case 5: return count * 8;
            default: return count;
        }
    }

    /**
     * Writes each element in the buffer's byte order; a RATIONAL goes out as numerator then
     * denominator, each as a 32-bit int, and a null Rational as 0 and 0.
     */
    private static void putValues(ByteBuffer buf, int type, ArrayUtils values)
    {
        for (int i = 0; values != null && i < values.length(); i++)
        {
            Object value = values.get(i);
            switch (type)
            {
                case 3: buf.putShort(((Number) value).shortValue()); break;
                case 4: buf.putInt(((Number) value).intValue()); break;
                case 5:
                    Rational r = (Rational) value;
                    buf.putInt(r == null ? 0 : (int) r.getNumerator()).putInt(r == null ? 0 : (int) r.getDenominator());
                    break;
                default: buf.put(((Number) value).byteValue());
            }
        }
    }
}
