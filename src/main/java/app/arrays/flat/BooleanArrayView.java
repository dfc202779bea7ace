/*
 * Boolean view over a boolean[] passed in by wrap. Reads box each element, writes unbox the given
 * Boolean, and iteration walks the same array without copying it.
 */
package app.arrays.flat;

import java.util.Iterator;

public class BooleanArrayView<T extends Boolean> extends ArrayView<Boolean>
{
    private final boolean[] array;

    public BooleanArrayView(Object array)
    {
        this.array = (boolean[]) array;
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
    public void setElement(int index, Boolean value)
    {
        // A null value throws NullPointerException on unboxing, and an index outside 0 to length
        // minus one throws ArrayIndexOutOfBoundsException.
        array[index] = value;
    }

    @Override
    public Iterator<Boolean> iterator()
    {
        return new BooleanArrayIterator(array);
    }

    public Boolean getElement(int index)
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
