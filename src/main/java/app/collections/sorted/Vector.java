/*
 * ArrayList-backed list with three walks: typedIterator and itemIterator give a VectorIterator
 * that can be disposed, iterator gives a SortedIterator; in both, hasNext only tests and next
 * returns the item and advances.
 */
package app.collections.sorted;

import app.collection.stack.ItemIterator;
import app.tree.runtime.system.types.Disposable;
import java.util.ArrayList;
import java.util.NoSuchElementException;

/** A growable list; set at index size() appends. */
public class Vector<T> implements IList<T> {

    private final ArrayList<Object> items;

    public Vector() {
        items = new ArrayList<>();
    }

    public Vector(int capacity) {
        items = new ArrayList<>(capacity);
    }

    @Override
    public void add(Object item) {
        items.add(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) items.get(index);
    }

    @Override
    public void set(int index, Object value) {
        // With three items, set(3, x) appends and size becomes 4; set(5, x) reaches ArrayList.set
        // and throws IndexOutOfBoundsException.
        if (index == items.size()) {
            items.add(value);
        } else {
            items.set(index, value);
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    /** A shallow copy. */
    public Vector<T> copy() {
        // Sized to the current count; the copy shares element references but not the backing list.
        Vector<T> copy = new Vector<>(items.size());
        copy.items.addAll(items);
        return copy;
    }

    @Override
    public VectorIterator<T> typedIterator() {
        return new VectorIterator<>(this);
    }

    public VectorIterator<T> itemIterator() {
        return new VectorIterator<>(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SortedIterator<T> iterator() {
        return new SortedIterator<>(this);
    }

    /** Walks a vector from the start; reset rewinds it. */
    public static class VectorIterator<T> implements IEnumerator<T>, Disposable {

        private Vector<T> vector;
        private int next;

        VectorIterator(Vector<T> vector) {
            this.vector = vector;
        }

        @Override
        public boolean hasNext() {
            // Size is read on every call, so items added during a walk are visited; a disposed
            // iterator reports none.
            return vector != null && next < vector.size();
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return vector.get(next++);
        }

        @Override
        public void reset() {
            // Rewinds only the position; a disposed iterator stays empty.
            next = 0;
        }

        /** Releases the vector; the iterator then has no more items. */
        @Override
        public void dispose() {
            vector = null;
        }
    }

    /** An item iterator over a vector; subclasses may walk other sources. */
    public static class SortedIterator<T> implements ItemIterator {

        private final Vector<T> vector;
        private int next;

        public SortedIterator() {
            // With no source vector it walks an empty one and yields nothing.
            this(new Vector<>());
        }

        SortedIterator(Vector<T> vector) {
            this.vector = vector;
        }

        @Override
        public boolean hasNext() {
            return next < vector.size();
        }

        @Override
        public T next() {
            // Past the end this throws NoSuchElementException rather than returning null.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return vector.get(next++);
        }

        @Override
        public void reset() {
            next = 0;
        }
    }
}
