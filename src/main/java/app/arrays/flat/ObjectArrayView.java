/*
 * View for reference and nested arrays from wrap, storing and returning elements as they are.
 */
package app.arrays.flat;

import java.util.Iterator;

public class ObjectArrayView<T> extends ArrayView<T>
{
    private Object[] array;
    private Class<T> type;

    public ObjectArrayView(Class<T> type,Object array)
    {
        this.array = (Object[]) array;
        this.type = type;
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
    public void setElement(int index, T value)
    {
        // The array keeps its runtime element type, so storing a value that does not fit it, such
        // as an Integer in a String[], throws ArrayStoreException.
        array[index] = value;
    }

    @Override
    public Iterator<T> iterator()
    {
        return new ObjectArrayIterator<>(array);
    }

    @Override
    public Object getObject(int index)
    {
        return array[index];
    }

    @Override
    public int length()
    {
        return array.length;
    }
}
