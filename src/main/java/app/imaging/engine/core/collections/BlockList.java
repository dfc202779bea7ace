/*
 * Backs the block list interface with an ArrayList. Edits go straight to the list, and getLock
 * hands out a private lock that none of these methods take themselves, so callers synchronize on
 * it. Enumeration walks a copy taken when getEnumerator is called.
 */
package app.imaging.engine.core.collections;

import app.geom.runtime.system.collections.Enumerator;
import app.geom.runtime.system.lang.ArrayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ordered list of blocks with its own lock; the list every other BlockList builds on.
 */
public class BlockList<T> implements app.geom.lists.BlockList<T> {
    private final List<T> items = new ArrayList<T>();
    private final Object lock = new Object();

    public BlockList() {
    }

    @Override
    public T get(int index) { return items.get(index); }

    @Override
    public void add(T item) { items.add(item); }

    public void addAll(T[] values) { Collections.addAll(items, values); }

    @Override
    public void insert(int index, T item) { items.add(index, item); }

    @Override
    public void removeAt(int index) { items.remove(index); }

    /**
     * Removes the first element equal by equals, unlike removeAt, which goes by position.
     */
    public boolean remove(T item) { return items.remove(item); }

    public void clear() { items.clear(); }

    @Override
    public int size() { return items.size(); }

    public T[] toArray(T[] array) { return items.toArray(array); }

    @Override
    public Object getLock() { return lock; }

    @Override
    public void fillFrom(ArrayUtils array, int startIndex) {
        // The target must hold startIndex + size() slots; otherwise the write throws part-way,
        // leaving the earlier slots written.
        for (int i = 0; i < items.size(); i++) array.set(startIndex + i, items.get(i));
    }

    /**
     * toArray copies, so adds and removes after this call do not affect the walk.
     */
    @Override
    public Enumerator<T> getEnumerator() { return new Walker<T>(items.toArray()); }

    /** Walks a snapshot of the items, so the list may change during the walk. */
    protected static class Walker<T> implements Enumerator<T> {
        private Object[] snapshot;
        private int next;

        protected Walker(Object[] snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public boolean hasNext() { return snapshot != null && next < snapshot.length; }

        @SuppressWarnings("unchecked")
        @Override
        public T next() {
            if (!hasNext()) throw new java.util.NoSuchElementException();
            return (T) snapshot[next++];
        }

        /**
         * After dispose, hasNext is false and next throws NoSuchElementException.
         */
        @Override
        public void dispose() { snapshot = null; }
    }
}
