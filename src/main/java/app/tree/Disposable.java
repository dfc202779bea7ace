/*
 * Immutable holder of the file specification object; only app.tree code can create one, and
 * getSpecification returns the same object it was given.
 */
package app.tree;

import app.lib.core.pdf.objectstream.PdfObject;

// An embedded file: the file specification a name tree maps its name to.
public final class Disposable
{
    private final PdfObject specification;

    Disposable(PdfObject specification)
    {
        this.specification = specification;
    }

    public PdfObject getSpecification()
    {
        return specification;
    }
}
