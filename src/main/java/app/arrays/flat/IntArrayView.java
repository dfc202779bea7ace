/*
 * Integer view over an int[] held by reference. setElement unboxes into it, and getElement and
 * getObject box out of it.
 */
package app.arrays.flat;

import java.util.Iterator;

public class IntArrayView<T extends Integer> extends ArrayView<Integer>
{
    private final int[] array;

    public IntArrayView(Object array)
    {
        this.array = (int[]) array;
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
    public void setElement(int index, Integer value)
    {
        array[index] = value;
    }

    @Override
    public Iterator<Integer> iterator()
    {
        // Iteration reads the live array, so writes made during a loop show up at later positions;
        // remove throws ReadOnlyException.
        return new IntArrayIterator(array);
    }

    public Integer getElement(int index)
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
        return array.length;
    }
}
