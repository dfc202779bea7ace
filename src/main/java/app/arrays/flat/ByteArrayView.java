/*
 * Byte view over a byte[] taken by reference from wrap, boxing elements on read and unboxing them
 * on write.
 */
package app.arrays.flat;

import java.util.Iterator;

public class ByteArrayView<T extends Byte> extends ArrayView<Byte>
{
    private final byte[] array;

    public ByteArrayView(Object array)
    {
        this.array = (byte[]) array;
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
    public void setElement(int index, Byte value)
    {
        array[index] = value;
    }

    @Override
    public Iterator<Byte> iterator()
    {
        // Each call returns a fresh iterator that starts before element 0. Its remove throws
        // ReadOnlyException, so elements cannot be dropped through it.
        return new ByteArrayIterator(array);
    }

    public Byte getElement(int index)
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
