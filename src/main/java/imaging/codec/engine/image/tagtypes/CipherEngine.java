/*
 * Keeps a SHORT entry of type 3 as an int array that setValues stores by reference. getValue wraps
 * that same array in a new view on every call, or gives null when there are no values. copy clones
 * the array, so the copy and the original never share values.
 */
package imaging.codec.engine.image.tagtypes;

import imaging.codec.engine.image.internal.common.Diagnostics.ArrayUtils;
import imaging.codec.engine.image.tiff.Entry;

/**
 * A SHORT (16-bit unsigned) array entry.
 */
public class CipherEngine extends Entry
{
    private int[] values;

    public CipherEngine(int tag) { super(tag); }

    @Override public int getType() { return 3; }
    public int[] getValues() { return values; }
    public void setValues(int[] values) { this.values = values; }
    @Override public Object getValue() { return values == null ? null : new ArrayUtils(values); }

    @Override
    public Entry copy()
    {
        CipherEngine copy = new CipherEngine(getTag());
        copy.values = values == null ? null : values.clone();
        return copy;
    }
}
