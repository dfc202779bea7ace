/*
 * Adds access to a stream's data writer on top of the content builder's object view.
 */
package lib.pdf.core.model.objects;

import lib.pdf.core.model.objects.access.StreamAccess;

/**
 * A stream object as the content builder writes it.
 */
public interface PdfStream extends PdfObject {
	StreamAccess getStreamAccess();
}
