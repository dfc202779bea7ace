/*
 * Wraps a destination array; getName reads only its first element to identify the target page.
 */
package app.tree;

import pdf.objectstream.Boundary;
import pdf.objectstream.PdfObject;

// A destination, held as its PDF array: the page, the fit type and its numbers.
public abstract class BaseSettings
{
    final Boundary boundary;

    BaseSettings(Boundary boundary)
    {
        this.boundary = boundary;
    }

    public Boundary getArray()
    {
        return boundary;
    }

    // The page: the object number of a page reference, or the page number a remote destination gives.
    public Object getName()
    {
        // An empty array, or a null first element, yields null.
        PdfObject page = boundary.getCount() > 0 ? boundary.get(0) : null;
        if (page == null)
            return null;
        // An element with an indirect reference that also reads as an array gives its object
        // number; otherwise a numeric element gives its int value (3.0 gives 3), and anything else
        // gives null.
        if (page.getIndirect() != null && page.isArray())
            return page.getIndirect().getObjectNumber();
        return page.asNumber() != null ? (Object) page.asNumber().intValue() : null;
    }
}
