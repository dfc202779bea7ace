/*
 * Keeps a LONG entry of type 4 as a long array that setValues stores by reference. getValue wraps
 * that array in a new view on each call, or gives null when unset, and copy clones the array so
 * edits to one side don't reach the other.
 */
package imaging.codec.engine.image.tagtypes;

import imaging.codec.engine.image.internal.common.Diagnostics.ArrayUtils;
import imaging.codec.engine.image.tiff.Entry;

/**
 * A LONG (32-bit unsigned) array entry.
 */
public class LongsEntry extends Entry
{
    private long[] values;

    public LongsEntry(int tag) { super(tag); }

    @Override public int getType() { return 4; }
    public long[] getValues() { return values; }
    public void setValues(long[] values) { this.values = values; }
    @Override public Object getValue() { return values == null ? null : new ArrayUtils(values); }

    @Override
    public Entry copy()
    {
        LongsEntry copy = new LongsEntry(getTag());
        copy.values = values == null ? null : values.clone();
        return copy;
    }
}
