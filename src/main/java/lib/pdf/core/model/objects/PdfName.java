/*
 * Lets the font code read a name object's text through getName without depending on the
 * object-stream type.
 */
package lib.pdf.core.model.objects;

/**
 * The font code's view of a name object; pdf.objectstream.PdfName extends it.
 */
public interface PdfName extends pdf.objectstream.PdfObject
{
    String getName();
}
