/*
 * Marker interface: a PdfObject subtype that adds no methods.
 */
package pdf.objectstream;

public interface PdfTypedObject
    extends PdfObject
{

}
