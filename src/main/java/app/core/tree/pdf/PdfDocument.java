/*
 * Wraps a root dictionary in the one Catalog built by the constructor, and the getter hands back
 * that same Catalog on every call.
 */
package app.core.tree.pdf;

import pdf.objectstream.PdfDictionary;

/** The tree's view of a document: its catalog, whose root dictionary the item chains start from. */
public final class PdfDocument {

    private final Catalog catalog;

    public PdfDocument(PdfDictionary root) {
        this.catalog = new Catalog(root);
    }

    public Catalog getCatalog() {
        return catalog;
    }

    /** The document catalog. */
    public static final class Catalog {

        private final PdfDictionary root;

        /**
         * Package-private, so only PdfDocument creates a Catalog; the root is stored as given,
         * with no null check.
         */
        Catalog(PdfDictionary root) {
            this.root = root;
        }

        public PdfDictionary getRoot() {
            return root;
        }
    }
}
