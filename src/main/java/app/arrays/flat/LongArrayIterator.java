package app.arrays.flat;

import app.tree.core.data.model.base.exceptions.ReadOnlyException;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class LongArrayIterator implements Iterator
{
    /**
     * Starts at -1 so the first next() moves to element 0.
     */
    private int index = -1;
    private long[] array;

    public LongArrayIterator(long[] array)
    {
        this.array = array;
    }

    // Reports whether next() has an element left; does not move the cursor.
    @Override
    final public boolean hasNext()
    {
        return index + 1 < array.length;
    }

    /**
     * Advances the cursor and returns the element at it.
     */
    @Override
    final public Object next()
    {
        if (index + 1 >= array.length)
        {
            throw new NoSuchElementException();
        }
        return array[++index];
    }

    @Override
    final public void remove()
    {
        throw new ReadOnlyException();
    }
}
