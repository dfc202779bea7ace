/*
 * Thin immutable wrapper that hands the same PdfDocument to every caller that asks for it.
 */
package app.tree;

import app.pdf.core.model.PdfDocument;

// The document read from a file, as the name trees see it.
public final class PdfReader
{
    private final PdfDocument document;

    public PdfReader(PdfDocument document)
    {
        this.document = document;
    }

    public PdfDocument getDocument()
    {
        return document;
    }
}
