/*
 * Long view over a long[] from wrap, with every access going straight to the wrapped array.
 */
package app.arrays.flat;

import java.util.Iterator;

public class LongArrayView<T extends Long> extends ArrayView<Long>
{
    private final long[] array;

    public LongArrayView(Object array)
    {
        this.array = (long[]) array;
    }

    @Override
    public boolean isFlat()
    {
        return true;
    }

    @Override
    public Object getArray()
    {
        return array;
    }

    @Override
    public void setElement(int index, Long value)
    {
        array[index] = value;
    }

    @Override
    public Iterator<Long> iterator()
    {
        return new LongArrayIterator(array);
    }

    public Long getElement(int index)
    {
        return array[index];
    }

    @Override
    public Object getObject(int index)
    {
        return getElement(index);
    }

    @Override
    public int length()
    {
        // Fixed at construction, since Java arrays cannot be resized. A view of an empty array
        // reports 0, and its iterator has no next element.
        return array.length;
    }
}
