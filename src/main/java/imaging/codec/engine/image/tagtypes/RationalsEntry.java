/*
 * Keeps a RATIONAL entry of type 5 as a Rational array that setValues stores by reference, and
 * getValue gives a new view or null. copy clones only the array, but sharing the elements is
 * harmless because Rational's fields are final.
 */
package imaging.codec.engine.image.tagtypes;

import imaging.codec.engine.image.internal.common.Diagnostics.ArrayUtils;
import imaging.codec.engine.image.tiff.Entry;
import imaging.codec.engine.image.tiff.Rational;

/**
 * A RATIONAL array entry.
 */
public class RationalsEntry extends Entry
{
    private Rational[] values;

    public RationalsEntry(int tag) { super(tag); }

    @Override public int getType() { return 5; }
    public Rational[] getValues() { return values; }
    public void setValues(Rational[] values) { this.values = values; }
    @Override public Object getValue() { return values == null ? null : new ArrayUtils(values); }

    @Override
    public Entry copy()
    {
        RationalsEntry copy = new RationalsEntry(getTag());
        copy.values = values == null ? null : values.clone();
        return copy;
    }
}
