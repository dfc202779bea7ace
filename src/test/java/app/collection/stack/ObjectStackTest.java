/*
 * Tests ObjectStack, a last-in-first-out stack of objects. It covers push, pop and peek, growth
 * past twenty items, and copying and iterating from the top down. It also covers the errors for an
 * empty stack, bad copy targets and an iterator used after the stack changes.
 */
package app.collection.stack;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.PositionException;
import app.tree.runtime.system.types.Visitor;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ObjectStackTest
{
    @Test
    void pushPopAndCopy()
    {
        ObjectStack s = new ObjectStack();
        s.push(1);
        s.push(2);
        s.push(3);
        assertEquals(3, s.pop());
        // toArray gives the stack bottom to top, {1, 2}. copyTo and the iterator go top to bottom,
        // {2, 1}.
        assertArrayEquals(new Object[] {1, 2}, s.toArray(new Object[0]));
        Object[] target = new Object[2];
        s.copyTo(Visitor.wrap(target), 0);
        assertArrayEquals(new Object[] {2, 1}, target);
        List<Object> walked = new ArrayList<>();
        s.iterator().forEachRemaining(walked::add);
        assertEquals(List.of(2, 1), walked);

        // Twenty more pushes bring the size from 2 to 22. The last one pushed, 19, is on top.
        for (int i = 0; i < 20; i++)
            s.push(i);
        assertEquals(22, s.size());
        assertEquals(19, s.peek());
        assertTrue(s.contains(1));
        s.clear();
        assertFalse(s.contains(1));
    }

    @Test
    void errorPaths()
    {
        ObjectStack s = new ObjectStack();
        // pop and peek on an empty stack throw PositionException instead of returning null.
        assertThrows(PositionException.class, s::pop);
        assertThrows(PositionException.class, s::peek);
        s.push("a");
        assertThrows(ArgumentNullError.class, () -> s.copyTo(null, 0));
        // One item does not fit at index 1 of a one-slot array, so copyTo throws ArgumentError.
        assertThrows(ArgumentError.class, () -> s.copyTo(Visitor.wrap(new Object[1]), 1));
        ItemIterator it = s.itemIterator();
        s.push("b");
        // A push after itemIterator was taken makes the iterator fail on its next hasNext.
        assertThrows(PositionException.class, it::hasNext);
    }
}
