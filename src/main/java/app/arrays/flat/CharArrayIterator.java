package app.arrays.flat;

import app.tree.core.data.model.base.exceptions.ReadOnlyException;

import java.util.Iterator;

final class CharArrayIterator implements Iterator
{
    /**
     * Starts at -1 so the first hasNext() moves to element 0.
     */
    private int index = -1;
    private char[] array;

    public CharArrayIterator(char[] array)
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
     * Valid only right after hasNext() returned true. Before the first call, index -1 throws.
     */
    @Override
    final public Object next()
    {
        return array[index];
    }

    @Override
    final public void remove()
    {
        throw new ReadOnlyException();
    }
}
