/*
 * Wraps a leaf array of alternating keys and values. size() counts the pairs and valueAt returns
 * the value half of a pair.
 */
package pdf.namedtree;

import pdf.objectstream.Boundary;
import app.lib.core.pdf.objectstream.PdfObject;

final class NamesList<T extends Comparable> {
    private Boundary source;
    private NameTreeNode<T> owner;

    public NamesList(NameTreeNode<T> parent, Boundary source) {
        this.source = source;
        this.owner = parent;
    }

    // entries are stored as key/value pairs
    public final int size() {
        // Integer division drops an odd trailing item, so 7 items give 3 pairs.
        return source.getCount() / 2;
    }

    final PdfObject valueAt(int index) {
        // Pair index 2 maps to position (2 << 1) + 1 = 5, skipping its key at position 4.
        return source.get((index << 1) + 1);
    }
}
