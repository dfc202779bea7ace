/*
 * Holds a new document created by the factory over an empty in-memory byte stream, exposes it as
 * both core document and structure, and saves it by appending or fully rewriting.
 */
package pdf.document;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.core.lang.Casts;
import app.factory.PdfParserFactory;
import app.stream.Incremental;

public class PdfDocumentWrapper implements DocumentHandle {
    private PdfDocumentCore document;
    private Structure structure;

    public PdfDocumentWrapper(int version) {
        this.document = PdfParserFactory.create(new ByteArrayStream(), version);
        // The cast throws ClassCastException unless the factory's document also implements
        // Structure.
        this.structure = (Structure) this.document;
    }

    @Override
    public PdfDocumentCore getDocument() {
        return this.document;
    }

    @Override
    public void dispose() {
        getDocument().dispose();
    }

    @Override
    public Structure getStructure() {
        return this.structure;
    }

    @Override
    public void save(AsyncStream asyncStream) {
        RevisionWriter createWriter = PdfParserFactory.createWriter(asyncStream, this.structure);
        try {
            // Saving to the stream the document was read from appends a revision; other targets
            // get a full rewrite.
            if (asyncStream.equals(getDocument().getSource())) {
                createWriter.update();
            } else if (Casts.isInstance(asyncStream, Incremental.class) && asyncStream.equals(getDocument().getSource())) {
                createWriter.update();
            } else {
                createWriter.writeFull();
            }
        } finally {
            createWriter.dispose();
        }
        asyncStream.equals(this);
    }
}
