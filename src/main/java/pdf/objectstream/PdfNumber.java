/*
 * Numeric PDF object that can be read as a long, an int or a double.
 */
package pdf.objectstream;

/**
 * Interface for number objects.
 */
public interface PdfNumber extends PdfObject, pdf.sdk.core.document.objects.PdfNumber
{
	long longValue();
	int intValue();
	long toLong();
	double doubleValue();
}
