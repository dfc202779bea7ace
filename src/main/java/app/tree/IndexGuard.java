package app.tree;

import imaging.exceptions.ImagingException;
import pdf.info.WidgetFactory;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;

// Bounds a walk over the items of a dictionary by its /Count entry, so a chain that loops back
// ends; a dictionary without a Count sets no bound. Bounds and RenderOps use the same rule.
final class IndexGuard
{
    private IndexGuard()
    {
    }

    // True when the 0-based index lies at or past the Count.
    static boolean isPastEnd(PdfDictionary dictionary, int index)
    {
        PdfObject count = dictionary == null ? null : dictionary.getEntry("Count");
        return count != null && count.asNumber() != null && index >= Math.abs(count.asNumber().intValue());
    }

    static void checkIndex(PdfDictionary dictionary, int index)
    {
        if (isPastEnd(dictionary, index))
            throw new ImagingException(WidgetFactory.overflowMessage());
    }
}
