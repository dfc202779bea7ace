/*
 * Lists the type tests and conversions the font code needs from an object. Since the predicate
 * names keep the object model's meanings, callers must read them as documented rather than by
 * name.
 */
package lib.pdf.core.document.objects;

import pdf.objectstream.Path;
import pdf.objectstream.PdfName;
import pdf.objectstream.PdfNumber;

/**
 * The font dictionaries' view of a PDF object; pdf.objectstream.PdfObject extends it. The
 * predicates keep the object model's meanings (isDictionary is the array test, isArray the
 * reference test, isDirty the stream test, isFlushed the name test).
 */
public interface PdfObject
{
    boolean isArray();

    Path getIndirect();

    boolean isDirty();

    PdfStream getDocument();

    boolean isFlushed();

    PdfName asName();

    PdfNumber asNumber();

    PdfArray toArray();

    boolean isDictionary();

    boolean isNull();

    boolean isNumber();
}
