/*
 * Per-document context: string-keyed attributes, an object cache and the owning document, all set
 * by callers, plus a shared state object.
 */
package pdf.objectstream;

import app.type1.PdfDocument;
import app.cache.ObjectCache;
import pdf.info.version.SharedState;

public interface PdfContext {
    Object getAttribute(String name);
    ObjectCache getObjectCache();
    void setAttribute(String name, Object value);

    void setDocument(PdfDocument pdfDocument);
    PdfDocument getDocument();
    void setObjectCache(ObjectCache cache);
    SharedState getSharedState();
}
