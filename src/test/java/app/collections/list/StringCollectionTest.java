/*
 * Tests that StringCollection keeps strings in insertion order and answers lookups both by index
 * and by value.
 */
package app.collections.list;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.lib.runtime.compat.dotnet.system.arrays.SystemArray;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StringCollectionTest
{
    @Test
    void queriesTheAddedStrings()
    {
        StringCollection c = new StringCollection();
        // copyTo with a null target on an empty collection returns without throwing.
        c.copyTo(null, 0);
        c.add("x");
        c.add("y");
        assertEquals(2, c.size());
        assertEquals(1, c.indexOf("y"));
        // A string that was never added gives -1 from indexOf and false from hasItem.
        assertEquals(-1, c.indexOf("z"));
        assertTrue(c.hasItem("x"));
        assertFalse(c.hasItem("z"));
        assertEquals("y", c.itemAt(1));
        String[] target = new String[3];
        // Copying at offset 1 writes x and y into slots 1 and 2 and leaves slot 0 null.
        c.copyTo(new SystemArray(target), 1);
        assertArrayEquals(new String[] {null, "x", "y"}, target);
        List<Object> walked = new ArrayList<>();
        c.iterator().forEachRemaining(walked::add);
        assertEquals(List.of("x", "y"), walked);
    }
}
