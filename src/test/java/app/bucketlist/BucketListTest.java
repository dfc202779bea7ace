/*
 * Tests BucketList, which stores xref Items and finds them by object number and generation. It
 * also covers small PDF holders: the context's attribute map and shared state, a PdfRectangle
 * built from a four-number array, and Pair's value equality.
 */
package app.bucketlist;

import app.asyncstream.ByteArrayStream;
import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfContextImpl;
import pdf.objectstream.PdfObject;
import pdf.xref.Item;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BucketListTest {
    @Test
    void findsItemsByNumberAndGeneration() {
        BucketList list = new BucketList();
        Item first = new Item(5, 0, 100L);
        Item second = new Item(5, 1, 200L);
        Item third = new Item(7, 0, 300L);
        list.addItem(first);
        list.addItem(second);
        list.addItem(third);
        assertEquals(3, list.size());
        // Two items share number 5, so findItem needs the generation as well to return the second
        // one.
        assertSame(second, list.findItem(5, 1));
        list.removeItem(first);
        assertEquals(2, list.size());
        // After the first item is removed, toArray gives second then third, and getMaxIndex is the
        // highest object number left, 7.
        assertArrayEquals(new Item[] {second, third}, list.toArray());
        assertEquals(7, list.getMaxIndex());
        // An object number that was never added gives null rather than an error.
        assertNull(list.findItem(9, 0));
    }

    @Test
    void contextAndDataHolders() {
        PdfContextImpl context = new PdfContextImpl();
        context.setAttribute("k", 1);
        assertEquals(1, context.getAttribute("k"));
        // getSharedState hands back the same object on every call.
        assertSame(context.getSharedState(), context.getSharedState());

        PdfArray box = new PdfArray(null, new PdfObject[] {new NumberObject(null, 0L), new NumberObject(null, 0L),
                new NumberObject(null, 612L), new NumberObject(null, 792L)});
        // A PDF rectangle array is lower-left x and y then upper-right x and y, so the fourth
        // number, 792, is the upper y.
        assertEquals(792.0, new PdfRectangle(box).getUpperY());
        box.remove(3);
        // With only three numbers left, the constructor rejects the array with ArgumentError.
        assertThrows(ArgumentError.class, () -> new PdfRectangle(box));

        NameObject key = new NameObject(null, "a");
        Pair pair = new Pair(key, new NumberObject(null, 1L));
        // copy yields a Pair equal to the original, and equality compares the value as well as the
        // key, so a different number makes the pairs unequal.
        assertEquals(pair, pair.copy());
        assertNotEquals(pair, new Pair(key, new NumberObject(null, 2L)));
    }
}
