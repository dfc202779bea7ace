/*
 * Both checks compare only the index with the fixed limit; the dictionary argument is never read,
 * which is why RenderOps can pass null. checkIndex throws ImagingException with WidgetFactory's
 * overflow message as soon as isPastEnd holds.
 */
package app.tree;

import imaging.exceptions.ImagingException;
import pdf.info.WidgetFactory;
import pdf.objectstream.PdfDictionary;

// The library's evaluation limit on walks over a document's items: a caller may walk the first four
// items of any collection. No licence exists in this code, so every document is an unlicensed copy
// (as TransformSupport answers for images) and the limit always applies; the bound belongs to the
// document, not to the collection walked. Bounds and RenderOps use the same rule.
final class IndexGuard
{
    // How many items of a collection an unlicensed document lets a caller walk.
    private static final int UNLICENSED_ITEMS = 4;

    private IndexGuard()
    {
    }

    // True when the 0-based index lies past the items an unlicensed document gives.
    static boolean isPastEnd(PdfDictionary dictionary, int index)
    {
        // Indexes 0 through 3 pass and 4 or more are past the end; a negative index also passes.
        return index >= UNLICENSED_ITEMS;
    }

    static void checkIndex(PdfDictionary dictionary, int index)
    {
        if (isPastEnd(dictionary, index))
            throw new ImagingException(WidgetFactory.overflowMessage());
    }
}
