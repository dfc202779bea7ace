package app.arrays.flat;

import app.tree.core.data.model.base.exceptions.ReadOnlyException;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ObjectArrayIterator<T> implements Iterator<T>
{
    /**
     * Starts at -1 so the first next() moves to element 0.
     */
    private int index = -1;
    private Object[] array;

    public ObjectArrayIterator(Object[] array)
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
     * Advances the cursor and returns the element at it. The cast is unchecked, so a wrong type
     * fails where the caller uses it.
     */
    @Override
    @SuppressWarnings("unchecked")
    final public T next()
    {
        if (index + 1 >= array.length)
        {
            throw new NoSuchElementException();
        }
        return (T) array[++index];
    }

    @Override
    final public void remove()
    {
        throw new ReadOnlyException();
    }
}
