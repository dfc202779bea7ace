/*
 * Ties a core document to the structure its writer uses; save writes it to a stream, and the
 * handle is disposable.
 */
package pdf.document;

import app.asyncstream.AsyncStream;
import app.tree.runtime.system.types.Disposable;

/**
 * A document with its writer-facing structure and a save.
 */
public interface DocumentHandle extends Disposable {
	PdfDocumentCore getDocument();

	Structure getStructure();

	void save(AsyncStream stream);
}
