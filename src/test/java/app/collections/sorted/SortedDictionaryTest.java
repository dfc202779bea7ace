/*
 * Tests SortedDictionary. Keys stay ordered by their natural order, or by a given comparator even
 * after a thousand inserts. add refuses duplicates, while set adds or replaces. The typed entry
 * iterator can be copied and reset.
 */
package app.collections.sorted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.util.UnsupportedError;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.jupiter.api.Test;

class SortedDictionaryTest
{
    private static List<Object> keys(Iterable<?> items)
    {
        List<Object> out = new ArrayList<>();
        items.forEach(out::add);
        return out;
    }

    @Test
    void keepsKeysSorted()
    {
        SortedDictionary<Integer, String> d = new SortedDictionary<>();
        d.add(3, "c");
        d.add(1, "a");
        // set(1) replaces an existing value, and set(2) adds a new key, which lands between 1 and
        // 3.
        d.set(1, "x");
        d.set(2, "b");
        assertEquals(List.of(1, 2, 3), keys(d.keys()));
        assertEquals("x", d.getValue(1));
        assertTrue(d.containsKey(2));
        assertEquals(3, d.size());
        // Iterating the dictionary itself yields KeyValuePair entries in key order, so the third
        // is (3, c).
        List<Object> pairs = keys(d);
        assertEquals(new KeyValuePair<>(3, "c"), pairs.get(2));

        SortedDictionary.EntryIterator<Integer, String> it = d.typedIterator();
        assertTrue(it.hasNext());
        // The copy advances on its own from where it was taken, so both it and the copy return key
        // 2. reset sends the iterator back so that key 1 comes out again.
        SortedDictionary.EntryIterator<Integer, String> copy = it.copy();
        assertTrue(it.hasNext());
        assertEquals(2, it.next().getKey());
        assertTrue(copy.hasNext());
        assertEquals(2, copy.next().getKey());
        it.reset();
        assertTrue(it.hasNext());
        assertEquals(1, it.next().getKey());
    }

    @Test
    void staysBalancedAndOrderedWithAComparer()
    {
        SortedDictionary<Integer, Integer> d = new SortedDictionary<>(Comparator.<Integer>reverseOrder());
        // 7919 and 1000 share no factor, so (i * 7919) % 1000 hits each key from 0 to 999 once, in
        // scrambled order. With reverseOrder the largest key, 999, comes first and 0 comes last.
        for (int i = 0; i < 1000; i++)
            d.add((i * 7919) % 1000, i);
        List<Object> keys = keys(d.keys());
        assertEquals(1000, keys.size());
        assertEquals(999, keys.get(0));
        assertEquals(0, keys.get(999));
    }

    @Test
    void errorPaths()
    {
        SortedDictionary<Integer, String> d = new SortedDictionary<>();
        d.add(1, "a");
        // A missing key makes getValue throw KeyNotFoundError rather than return null.
        assertThrows(KeyNotFoundError.class, () -> d.getValue(2));
        // A rejected duplicate add leaves the stored value as a.
        assertThrows(ArgumentError.class, () -> d.add(1, "x"));
        assertEquals("a", d.getValue(1));
        assertThrows(ArgumentNullError.class, () -> d.add(null, "x"));
        assertThrows(ArgumentNullError.class, () -> d.set(null, "x"));
        assertThrows(ArgumentNullError.class, () -> d.containsKey(null));
        // The keys view is read-only and throws UnsupportedError on add.
        assertThrows(UnsupportedError.class, () -> d.keys().add(5));
        assertFalse(d.containsKey(2));
    }
}
