/*
 * Joins this package's object type with the library's name interface and adds access to the name
 * text.
 */
package pdf.objectstream;

/**
 * PDF name object.
 */
public interface PdfName extends PdfObject, lib.pdf.core.model.objects.PdfName {
	String getName();
}
