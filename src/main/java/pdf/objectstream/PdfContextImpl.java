/*
 * Keeps the document, object cache and attributes in plain fields that callers set and read back
 * unchanged; only the shared state is built by the context itself, on demand.
 */
package pdf.objectstream;

import app.type1.PdfDocument;
import app.cache.ObjectCache;
import app.map.AttributeMap;
import pdf.info.version.SharedState;

public class PdfContextImpl implements PdfContext {
    private PdfDocument document;
    private ObjectCache objectCache;
    private SharedState sharedState;
    /**
     * Created together with the context, so attribute calls never find the map null.
     */
    private AttributeMap<String, Object> attributes = new AttributeMap<>();

    @Override
    public Object getAttribute(String name) {
        return this.attributes.get(name);
    }

    @Override
    public ObjectCache getObjectCache() {
        return this.objectCache;
    }

    @Override
    public void setAttribute(String name, Object value) {
        this.attributes.put(name, value);
    }

    @Override
    public void setDocument(PdfDocument pdfDocument) {
        this.document = pdfDocument;
    }

    @Override
    public PdfDocument getDocument() {
        return this.document;
    }

    @Override
    public void setObjectCache(ObjectCache cache) {
        this.objectCache = cache;
    }

    @Override
    public SharedState getSharedState() {
        // SharedState.create() runs on the first call only; every later call from this context
        // returns that same instance.
        if (this.sharedState == null) {
            this.sharedState = SharedState.create();
        }
        return this.sharedState;
    }

}
