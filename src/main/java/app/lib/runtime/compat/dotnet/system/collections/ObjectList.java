/*
 * Keeps objects in insertion order on an ArrayList. It offers index lookup, a copy into a wrapped
 * array that is checked before anything is written, and an enumerator whose hasNext is the call
 * that moves forward.
 */
package app.lib.runtime.compat.dotnet.system.collections;

import app.lib.runtime.compat.dotnet.system.arrays.SystemArray;
import app.lib.runtime.compat.dotnet.system.exceptions.ArgumentException;
import app.lib.runtime.compat.dotnet.system.exceptions.InvalidValueException;
import app.lib.runtime.compat.dotnet.system.exceptions.NullArgumentException;

import java.util.ArrayList;
import java.util.List;

/**
 * Growable list of objects.
 */
public class ObjectList {

    private final List<Object> items = new ArrayList<>();

    public ObjectList() {
    }

    public void add(Object item) {
        items.add(item);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int indexOf(Object item) {
        // Matches by equals; gives -1 when the item is absent and the first position when it
        // occurs more than once.
        return items.indexOf(item);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public int size() {
        return items.size();
    }

    public void copyTo(SystemArray array, int index) {
        if (array == null) {
            throw new NullArgumentException("array", "Array cannot be null.");
        }
        if (index < 0) {
            throw new ArgumentException("index", "index is less than 0");
        }
        // All checks come before any write, so a failure leaves the array untouched: length 5 at
        // index 3 has room for 2 items, and 3 items throw.
        if (items.size() > array.getLength() - index) {
            throw new InvalidValueException("Not enough room in the array");
        }
        for (Object item : items) {
            array.setValue(item, index++);
        }
    }

    /**
     * Walks the list in order; hasNext() moves the cursor and next() reads the item at it.
     */
    public IEnumerator getEnumerator() {
        return new IEnumerator() {
            // Starts before the first item; hasNext must be called once before each next.
            private int index = -1;

            @Override
            public boolean hasNext() {
                // Each call advances, so calling it twice skips an item; on an empty list the
                // first call returns false.
                return ++index < items.size();
            }

            @Override
            public Object next() {
                // Reads without moving; before the first hasNext the index is -1, and
                // ArrayList.get throws.
                return items.get(index);
            }
        };
    }
}
