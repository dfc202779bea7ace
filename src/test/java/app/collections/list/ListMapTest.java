/*
 * Tests ListMap, a map that keeps keys in insertion order. add refuses a duplicate key, while set
 * adds or replaces. get returns null for a missing key. Keys, values and entries copy out in
 * insertion order. The error test uses a case-insensitive comparator, checks copyTo's argument
 * checks, and checks an enumerator that fails before its first move and after the map changes.
 */
package app.collections.list;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.lib.runtime.compat.dotnet.system.arrays.SystemArray;
import app.lib.runtime.compat.dotnet.system.collections.DictionaryEntry;
import app.lib.runtime.compat.dotnet.system.collections.IDictionaryEnumerator;
import app.lib.runtime.compat.dotnet.system.exceptions.ArgumentException;
import app.lib.runtime.compat.dotnet.system.exceptions.IndexOutOfRangeException;
import app.lib.runtime.compat.dotnet.system.exceptions.InvalidOperationException;
import app.lib.runtime.compat.dotnet.system.exceptions.InvalidValueException;
import app.lib.runtime.compat.dotnet.system.exceptions.NullArgumentException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ListMapTest
{
    @Test
    void keepsInsertionOrder()
    {
        ListMap map = new ListMap();
        map.add("a", 1);
        map.add("b", 2);
        map.set("c", 3);
        // set on an existing key replaces its value in place, so a stays first with the value 4.
        map.set("a", 4);
        assertThrows(InvalidValueException.class, () -> map.add("a", 3));
        assertEquals(2, map.get("b"));
        assertNull(map.get("x"));
        List<Object> keys = new ArrayList<>();
        map.keys().iterator().forEachRemaining(keys::add);
        assertEquals(List.of("a", "b", "c"), keys);
        Object[] values = new Object[3];
        map.values().copyTo(new SystemArray(values), 0);
        // values come out in key order as 4, 2, 3. Entries come out as DictionaryEntry objects,
        // with c last.
        assertArrayEquals(new Object[] {4, 2, 3}, values);
        Object[] entries = new Object[3];
        map.copyTo(new SystemArray(entries), 0);
        assertEquals("c", ((DictionaryEntry) entries[2]).getKey());
        map.remove("b");
        assertFalse(map.contains("b"));
        assertEquals(2, map.size());
    }

    @Test
    void errorPaths()
    {
        ListMap map = new ListMap(String.CASE_INSENSITIVE_ORDER);
        map.add("a", 1);
        // The comparator makes A a duplicate of a.
        assertThrows(InvalidValueException.class, () -> map.add("A", 3));
        assertThrows(NullArgumentException.class, () -> map.get(null));
        assertThrows(NullArgumentException.class, () -> map.copyTo(null, 0));
        // A negative index gives ArgumentException, and an index past the end gives
        // IndexOutOfRangeException. An index that leaves no room for the one entry gives
        // InvalidValueException.
        assertThrows(ArgumentException.class, () -> map.copyTo(new SystemArray(new Object[1]), -1));
        assertThrows(IndexOutOfRangeException.class, () -> map.copyTo(new SystemArray(new Object[1]), 2));
        assertThrows(InvalidValueException.class, () -> map.copyTo(new SystemArray(new Object[1]), 1));
        IDictionaryEnumerator e = map.getEnumerator();
        // getKey before any move has no current entry, so it throws. After add, the enumerator
        // refuses to continue.
        assertThrows(InvalidOperationException.class, e::getKey);
        map.add("b", 2);
        assertThrows(InvalidOperationException.class, e::hasNext);
    }
}
