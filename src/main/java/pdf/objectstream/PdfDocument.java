/*
 * Root owner of a document's objects, working in one of two modes. It either wraps a
 * pdf.document.PdfDocument, whose cache, encryption dictionary and password answer the Location
 * requests, or stands alone over a reader with its own XrefRegistry, no encryption and a settable
 * password. It is its own DocumentSource, so new object numbers and freed objects both go through
 * whichever registry getXref returns.
 */
package pdf.objectstream;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.Reader;
import pdf.xref.ObjectRegistry;
import pdf.xref.XrefRegistry;

/**
 * The owner at the root of a document's objects: leads to the document's registry, hands out new
 * object numbers and frees dropped objects. Made over a pdf.document.PdfDocument, or over a reader
 * alone with a registry of its own.
 */
public class PdfDocument implements Location, DocumentSource {
	private pdf.document.PdfDocument document;
	private ObjectRegistry registry;
	private String password = "";

	/** A new, empty document. */
	public PdfDocument() {
		this(new pdf.document.PdfDocument(new ByteArrayStream(), 4));
	}

	public PdfDocument(pdf.document.PdfDocument document) {
		this.document = document;
	}

	/** Objects read from the reader alone, through a registry of their own. */
	public PdfDocument(Reader reader) {
		this.registry = new XrefRegistry(this, reader);
	}

	public pdf.document.PdfDocument getDocument() {
		return document;
	}

	@Override
	public ObjectRegistry getXref() {
		// Each constructor sets only one of document and registry, and the document is used
		// whenever it is present.
		return document != null ? document.getCache() : registry;
	}

	@Override
	public DocumentSource getTrailer() {
		return this;
	}

	@Override
	public DocumentSource getSource() {
		return this;
	}

	@Override
	public PdfDictionary getEncryptDictionary() {
		return document != null ? document.getEncryption() : null;
	}

	@Override
	public String getPassword() {
		return document != null ? document.getPassword() : password;
	}

	public void setPassword(String password) {
		// Read only when no document is wrapped.
		this.password = password;
	}

	@Override
	public int getRootObjectNumber() {
		return getXref().nextObjectId();
	}

	@Override
	public void add(Path object) {
		getXref().removeObject(object);
	}
}
