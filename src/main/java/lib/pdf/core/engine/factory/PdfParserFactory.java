/*
 * Makes number, name, dictionary and rectangle objects for the font code; numbers and names get a
 * null owner, so they belong to no document when made.
 */
package lib.pdf.core.engine.factory;

import lib.pdf.core.model.geometry.bucketlist;
import lib.pdf.core.model.objects.PdfName;
import pdf.objectstream.Boundary;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;

/**
 * Creates the direct objects the font code writes.
 */
public final class PdfParserFactory
{
    private PdfParserFactory()
    {
    }

    public static PdfObject createInteger(int value)
    {
        // The int is widened to long so NumberObject stores an integer, not a real.
        return new NumberObject(null, (long) value);
    }

    public static PdfObject createReal(double value)
    {
        return new NumberObject(null, value);
    }

    public static PdfName createName(String name)
    {
        return (PdfName) new NameObject(null, name);
    }

    public static PdfDictionary createDictionary(Path owner)
    {
        return new DictionaryObject(owner);
    }

    public static bucketlist createRectangle(Boundary array)
    {
        return new bucketlist(array);
    }
}
