/*
 * Checks that FitBVDestination reads its top coordinate from the third element of a [page, /FitBV,
 * top] array and prints it as "1 FitBV 500", and that a shorter array gives a top of 0.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;

class FitBVDestinationTest
{
    @Test
    void readsTheTop()
    {
        PdfArray array = new PdfArray(null);
        array.add(CosBase.reference(null, 1, 0));
        array.add(new NameObject(array, "FitBV"));
        array.add(new NumberObject(array, 500));
        FitBVDestination destination = new FitBVDestination(array);
        assertEquals(500.0, destination.getTop());
        assertEquals("1 FitBV 500", destination.toString());
    }

    @Test
    void unreadableTopIsZero()
    {
        PdfArray array = new PdfArray(null);
        array.add(CosBase.reference(null, 1, 0));
        // Only the page reference is present, so there is no element to read and getTop falls back
        // to 0.
        assertEquals(0.0, new FitBVDestination(array).getTop());
    }
}
