/*
 * Gives the content builder the few object queries it needs: dictionary test, array view, dirty
 * flag and owning indirect object.
 */
package lib.pdf.core.model.objects;

import pdf.objectstream.Boundary;
import pdf.objectstream.PdfIndirect;

/**
 * The content builder's view of a PDF object; pdf.objectstream.PdfObject extends it.
 */
public interface PdfObject {
	boolean isDictionary();

	Boundary toArray();

	boolean isDirty();

	PdfIndirect getDocument();
}
