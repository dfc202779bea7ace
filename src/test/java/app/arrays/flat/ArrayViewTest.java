/*
 * Exercises ArrayView's static factories and the views they return. wrap picks an IntArrayView for
 * an int[] and an ObjectArrayView for a String[], while create and newArray build fresh arrays.
 * The views read, write and iterate over the backing array. The later tests cover the failing
 * paths, and check that calling hasNext twice on a short[] view still lets next return the first
 * element.
 */
package app.arrays.flat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tree.core.data.errors.InvalidTypeException;
import app.tree.core.data.model.base.exceptions.ReadOnlyException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.jupiter.api.Test;

class ArrayViewTest
{
    @Test
    void wrapsAndCreatesArrays()
    {
        int[] ints = {1, 2, 3};
        ArrayView<Integer> view = ArrayView.wrap(ints);
        assertTrue(view instanceof IntArrayView);
        assertEquals(3, view.length());
        assertEquals(2, view.getObject(1));
        // setElement writes through to the wrapped int[], so the change shows in ints itself and
        // then in the forEach walk.
        view.setElement(0, 9);
        assertEquals(9, ints[0]);
        List<Integer> walked = new ArrayList<>();
        view.forEach(walked::add);
        assertEquals(List.of(9, 2, 3), walked);

        assertTrue(ArrayView.wrap(new String[] {"a"}) instanceof ObjectArrayView);

        // create(Integer.class, 3, 7) makes a three-element Integer[] with every slot set to 7.
        // newArray(long.class, 2) leaves its primitive slots at their default of 0.
        ArrayView<Integer> created = ArrayView.create(Integer.class, 3, 7);
        assertArrayEquals(new Integer[] {7, 7, 7}, (Integer[]) created.getArray());
        assertArrayEquals(new long[2], (long[]) ArrayView.newArray(long.class, 2).getArray());
    }

    @Test
    void errorPaths()
    {
        ArrayView<Integer> view = ArrayView.wrap(new int[] {1});
        // An int-backed view cannot be turned into a flat array, so asFlatArray throws
        // InvalidTypeException.
        assertThrows(InvalidTypeException.class, view::asFlatArray);
        Iterator<Integer> it = view.iterator();
        assertTrue(it.hasNext());
        // The iterator refuses remove with ReadOnlyException, and the failed call does not advance
        // it, so next still yields 1 and the iterator is then exhausted.
        assertThrows(ReadOnlyException.class, it::remove);
        assertEquals(1, it.next());
        assertFalse(it.hasNext());
    }

    @Test
    void hasNextDoesNotSkipShorts()
    {
        Iterator<Short> it = ArrayView.<Short>wrap(new short[] {1, 2}).iterator();
        // The second hasNext must not consume an element, so the first short, 1, is still what
        // next returns.
        assertTrue(it.hasNext());
        assertTrue(it.hasNext());
        assertEquals((short) 1, it.next());
    }
}
