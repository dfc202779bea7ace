/*
 * Tests that IndexedList keeps items by index: set replaces an item without changing the size, and
 * forEach visits items in index order.
 */
package app.collections.indexed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class IndexedListTest
{
    @Test
    void addsGetsAndSets()
    {
        IndexedList<String> list = new IndexedList<>();
        list.add("x");
        list.add("y");
        list.set(0, "z");
        assertEquals("z", list.get(0));
        assertEquals(2, list.size());
        List<String> walked = new ArrayList<>();
        list.forEach(walked::add);
        assertEquals(List.of("z", "y"), walked);
    }
}
