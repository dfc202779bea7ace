/*
 * Applies the same 1-based conversion as Bounds but passes null to IndexGuard, which never reads
 * it; the document argument plays no part in the check.
 */
package app.tree;

import app.tree.runtime.system.types.Visitor;

// IndexGuard's rule for the walks over a page's annotations (1-based positions).
final class RenderOps
{
    private RenderOps()
    {
    }

    static boolean exceeds(Document document, int position)
    {
        return IndexGuard.isPastEnd(null, position - 1);
    }

    static void ensureIndex(Document document, int position)
    {
        IndexGuard.checkIndex(null, position - 1);
    }

    // Checks the last position an array copy filled.
    static void attach(Document document, Visitor array)
    {
        // The array length is taken as the last 1-based position filled: a length of 4 passes, 5
        // throws.
        ensureIndex(document, array.length());
    }
}
