/*
 * Extends the document core with what a writer needs; StructureWriter compares getSource with its
 * output to choose an incremental save.
 */
package pdf.document;

import app.asyncstream.AsyncStream;
import app.collection.stack.ItemList;
import pdf.objectstream.CoreProvider;
import pdf.objectstream.PdfDictionary;

/**
 * The document as its writer sees it.
 */
public interface Structure extends CoreProvider {
	AsyncStream getSource();

	ItemList getXrefTable();

	PdfDictionary getTrailer();
}
