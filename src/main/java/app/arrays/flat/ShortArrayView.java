/*
 * Short view over a short[] held by reference, boxing on read and unboxing on write.
 */
package app.arrays.flat;

import java.util.Iterator;

public class ShortArrayView<T extends Short> extends ArrayView<Short>
{
    /**
     * Final, so the view stays bound to the one array given at construction.
     */
    private final short[] array;

    public ShortArrayView(Object array)
    {
        this.array = (short[]) array;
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
    public void setElement(int index, Short value)
    {
        array[index] = value;
    }

    @Override
    public Iterator<Short> iterator()
    {
        return new ShortArrayIterator(array);
    }

    public Short getElement(int index)
    {
        // Autoboxing yields a Short for the element; an index such as -1 or length throws
        // ArrayIndexOutOfBoundsException.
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
        return array.length;
    }
}
