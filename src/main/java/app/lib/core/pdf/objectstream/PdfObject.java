/*
 * The three views of a PDF object that the name tree needs: dictionary, indirect path and raw
 * value.
 */
package app.lib.core.pdf.objectstream;

import pdf.objectstream.PdfDictionary;

/**
 * The name tree's view of a PDF object; pdf.objectstream.PdfObject extends it.
 */
public interface PdfObject {
	PdfDictionary asDictionary();

	pdf.objectstream.Path getIndirect();

	Object getValue();
}
