/*
 * Exposes a BlockList through the IndexedList interface by passing each call to the wrapped list.
 * The adapter keeps the list object it is given rather than a copy, so changes made through either
 * one show in both.
 */
package app.geom.rect;

import app.geom.lists.BlockList;
import app.geom.runtime.system.collections.Enumerator;
import app.geom.runtime.system.collections.IndexedList;
import app.geom.runtime.system.lang.ArrayUtils;

import java.util.Iterator;

public class ListAdapter implements IndexedList {
    protected final BlockList delegate;

    public ListAdapter(BlockList list) {
        delegate = list;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    /**
     * Returns the size after adding, which is a count and not the new item's index: adding to an
     * empty list returns 1.
     */
    @Override
    public int add(Object item) {
        delegate.add(item);
        return delegate.size();
    }

    public void insert(int index, Object item) {
        delegate.insert(index, item);
    }

    @Override
    public void removeAt(int index) {
        delegate.removeAt(index);
    }

    @Override
    public Enumerator getEnumerator() {return delegate.getEnumerator();}

    @Override
    public Iterator iterator() {return getEnumerator();}

    @Override
    public Object getLock() {
        return delegate.getLock();
    }

    @Override
    public void fillFrom(ArrayUtils src, int startIndex) {
        delegate.fillFrom(src, startIndex);
    }

    @Override
    public int size() { return delegate.size();}
}
