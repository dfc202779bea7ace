/*
 * Exposes a document's source stream, cross-reference list and current trailer, combined with the
 * core provider and disposal contracts.
 */
package pdf.document;

import app.tree.runtime.system.types.Disposable;
import app.asyncstream.AsyncStream;
import app.collection.stack.ItemList;
import pdf.objectstream.CoreProvider;
import pdf.objectstream.PdfDictionary;

public interface PdfDocumentCore extends CoreProvider, Disposable {
    AsyncStream getSource();

    ItemList getXrefTable();

    PdfDictionary getTrailer();
}
