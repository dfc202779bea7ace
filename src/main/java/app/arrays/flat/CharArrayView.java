/*
 * Character view over a char[] held by reference, so changes made through setElement and through
 * the original array are seen by both.
 */
package app.arrays.flat;

import java.util.Iterator;

public class CharArrayView<T extends Character> extends ArrayView<Character>
{
    private final char[] array;

    public CharArrayView(Object array)
    {
        this.array = (char[]) array;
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
    public void setElement(int index, Character value)
    {
        array[index] = value;
    }

    @Override
    public Iterator<Character> iterator()
    {
        return new CharArrayIterator(array);
    }

    public Character getElement(int index)
    {
        return array[index];
    }

    @Override
    public Object getObject(int index)
    {
        // Delegates to getElement, so the result is a boxed Character and an out-of-range index
        // throws ArrayIndexOutOfBoundsException.
        return getElement(index);
    }

    @Override
    public int length()
    {
        return array.length;
    }
}
