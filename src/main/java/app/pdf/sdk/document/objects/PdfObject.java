/*
 * Declares what the security handler reads from an object: its holding indirect object, a number
 * test and a numeric view.
 */
package app.pdf.sdk.document.objects;

import pdf.objectstream.Path;
import pdf.objectstream.PdfNumber;

/**
 * The security handler's view of a PDF object: the indirect object that holds it gives the object
 * and generation numbers of its key. pdf.objectstream.PdfObject extends it.
 */
public interface PdfObject
{
    Path getParent();

    boolean isNumber();

    PdfNumber asNumber();
}
