/*
 * Double view over a double[] passed in by wrap. Reads box and writes unbox, and the array is
 * never copied.
 */
package app.arrays.flat;

import java.util.Iterator;

public class DoubleArrayView<T extends Double> extends ArrayView<Double>
{
    private final double[] array;

    public DoubleArrayView(Object array)
    {
        this.array = (double[]) array;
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
    public void setElement(int index, Double value)
    {
        // Unboxing a null Double throws NullPointerException before any element changes, so the
        // array stays as it was.
        array[index] = value;
    }

    @Override
    public Iterator<Double> iterator()
    {
        return new DoubleArrayIterator(array);
    }

    public Double getElement(int index)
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
