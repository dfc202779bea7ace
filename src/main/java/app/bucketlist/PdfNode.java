/*
 * Extends Path with conversions of a node to arrays of PdfElement and PdfNode values.
 */
package app.bucketlist;

import pdf.objectstream.Path;

public interface PdfNode extends Path{
	PdfElement[] toObjectArray();
	PdfNode[] toNodeArray();
}
