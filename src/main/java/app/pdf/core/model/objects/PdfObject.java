/*
 * Lists what the page contents code asks of an object: array, dictionary, indirect path and raw
 * value.
 */
package app.pdf.core.model.objects;

import pdf.objectstream.Boundary;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;

/**
 * The page contents' view of a PDF object; pdf.objectstream.PdfObject extends it.
 */
public interface PdfObject {
	Boundary toArray();

	PdfDictionary asDictionary();

	Path getIndirect();

	Object getValue();
}
