/*
 * Lets page attribute code test an object's kind, convert it to an array, number or dictionary,
 * and get its indirect Path, with no implementation here.
 */
package pdf.sdk.core.document.objects;

import pdf.objectstream.Boundary;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;

/**
 * The page attributes' view of a PDF object; pdf.objectstream.PdfObject extends it.
 */
public interface PdfObject {
	Path getIndirect();

	boolean isArray();

	boolean isDictionary();

	Boundary toArray();

	PdfNumber asNumber();

	PdfDictionary asDictionary();

	boolean isNull();
}
