/*
 * Holds the Path given at construction, which subclasses reach through the protected field.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import pdf.objectstream.Path;

/**
 * Keeps the document a font handler belongs to.
 */
public abstract class FontHandlerBase
{
    protected final Path document;

    protected FontHandlerBase(Path document)
    {
        this.document = document;
    }
}
