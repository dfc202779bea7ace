/*
 * PDF object carrying a version number as a double.
 */
package pdf.objectstream;

public interface PdfVersion extends PdfObject {
	void setVersion(double value);
	double getVersion();
}
