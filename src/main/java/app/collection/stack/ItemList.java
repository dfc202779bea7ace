/*
 * Object list backed by an ArrayList with two walks: iterator() gives the ArrayList's own
 * iterator, while itemIterator() gives a cursor that advances in hasNext and can remove items and
 * be reset.
 */
package app.collection.stack;

import app.tree.runtime.system.types.Trailer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Growable list of objects, 0-based. remove(int) and removeAt remove by index, remove(Object) by
 * value.
 */
public class ItemList implements ItemCollection, Trailer {
    private final List<Object> items;

    public ItemList() {
        this.items = new ArrayList<>();
    }

    public ItemList(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public boolean add(Object item) {
        return items.add(item);
    }

    /**
     * Same as add but drops the boolean result.
     */
    public void append(Object item) {
        items.add(item);
    }

    public void addAll(Collection<?> values) {
        items.addAll(values);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    public Object set(int index, Object item) {
        return items.set(index, item);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void insert(int index, Object item) {
        // Items from index on shift one place right; index may equal size to append.
        items.add(index, item);
    }

    @Override
    public Object remove(int index) {
        // For an int argument Java picks this overload, so an Integer item must be passed as an
        // Object to remove it by value.
        return items.remove(index);
    }

    public Object removeAt(int index) {
        return items.remove(index);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    public void clear() {
        items.clear();
    }

    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public ItemIterator itemIterator() {
        return new ListCursor();
    }

    @Override
    public ItemList copy() {
        // A new list over the same element references; later adds or removals on either list do
        // not affect the other.
        return new ItemList(items);
    }

    /** This list as a collection of the given element type. */
    public ItemCollection asCollection(Class<?> type) {
        return this;
    }

    /** Cursor whose hasNext moves to the next item. */
    private final class ListCursor implements ItemIterator {
        /**
         * Starts at -1 so the first hasNext moves to index 0; next before any hasNext asks for
         * index -1 and throws.
         */
        private int index = -1;

        @Override
        public boolean hasNext() {
            return ++index < items.size();
        }

        @Override
        public Object next() {
            return items.get(index);
        }

        @Override
        public void remove() {
            // Steps back after removing so the next hasNext lands on the item that slid into this
            // slot: in [a, b, c] at b, removal leaves index 0, then hasNext reaches c.
            items.remove(index--);
        }

        @Override
        public void reset() {
            index = -1;
        }
    }
}
