package app.arrays.flat;

import app.tree.core.data.model.base.exceptions.ReadOnlyException;

import java.util.Iterator;

final class ObjectArrayIterator<T> implements Iterator<T>
{
    /**
     * Starts at -1 so the first hasNext() moves to element 0.
     */
    private int index = -1;
    private Object[] array;

    public ObjectArrayIterator(Object[] array)
    {
        this.array = array;
    }

    // Advances the cursor; next() reads the element at it.
    @Override
    final public boolean hasNext()
    {
        return ++index < array.length;
    }

    /**
     * Valid only after hasNext() returned true. The cast is unchecked, so a wrong type fails where
     * the caller uses it.
     */
    @Override
    @SuppressWarnings("unchecked")
    final public T next()
    {
        return (T) array[index];
    }

    @Override
    final public void remove()
    {
        throw new ReadOnlyException();
    }
}
