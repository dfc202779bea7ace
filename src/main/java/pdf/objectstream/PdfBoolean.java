/*
 * A PDF object that can also be read as a Java boolean.
 */
package pdf.objectstream;

public interface PdfBoolean extends PdfObject
{
    boolean booleanValue();
}
