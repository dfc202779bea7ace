/*
 * Converts the 1-based positions of name-tree walks to the 0-based indexes IndexGuard takes:
 * position 4 becomes index 3 and passes, position 5 becomes index 4 and is beyond.
 */
package app.tree;

import app.pdf.core.model.PdfDocument;

// IndexGuard's rule for the walks over a catalog's name trees (1-based positions).
final class Bounds
{
    private Bounds()
    {
    }

    static boolean isBeyond(PdfDocument.Catalog catalog, int position)
    {
        return IndexGuard.isPastEnd(catalog.getDictionary(), position - 1);
    }

    static void check(PdfDocument.Catalog catalog, int position)
    {
        IndexGuard.checkIndex(catalog.getDictionary(), position - 1);
    }
}
