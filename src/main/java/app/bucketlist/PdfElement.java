package app.bucketlist;

import pdf.objectstream.PdfObject;

/**
 * An element of a node.
 */
public interface PdfElement extends PdfObject {
}
