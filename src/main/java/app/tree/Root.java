/*
 * Ties a tree to its PDF document, which is fixed at construction and read back unchanged.
 */
package app.tree;

import app.core.tree.pdf.PdfDocument;

// The document a tree belongs to.
public class Root
{
    private final PdfDocument document;

    public Root(PdfDocument document)
    {
        this.document = document;
    }

    public PdfDocument getDocument()
    {
        return document;
    }
}
