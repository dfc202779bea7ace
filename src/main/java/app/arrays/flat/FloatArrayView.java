/*
 * Float view over a float[] from wrap, reporting its length and elements straight from the wrapped
 * array.
 */
package app.arrays.flat;

import java.util.Iterator;

public class FloatArrayView<T extends Float> extends ArrayView<Float>
{
    private final float[] array;

    public FloatArrayView(Object array)
    {
        // The cast throws ClassCastException for anything but a float[]; wrap only calls this
        // constructor after finding a float component type.
        this.array = (float[]) array;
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
    public void setElement(int index, Float value)
    {
        array[index] = value;
    }

    @Override
    public Iterator<Float> iterator()
    {
        return new FloatArrayIterator(array);
    }

    public Float getElement(int index)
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
