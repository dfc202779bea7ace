/*
 * toInt defaults to intValue, so implementers supply only intValue and doubleValue.
 */
package pdf.sdk.core.document.objects;

/**
 * The page attributes' view of a number; pdf.objectstream.PdfNumber extends it.
 */
public interface PdfNumber extends PdfObject {
	int intValue();

	double doubleValue();

	default int toInt() {
		return intValue();
	}
}
