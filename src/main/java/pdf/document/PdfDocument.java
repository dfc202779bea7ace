package pdf.document;

import pdf.xref.ObjectRegistry;
import app.core.common.ArgumentOutOfRangeError;
import app.tree.runtime.system.types.StringHelper;
import app.asyncstream.AsyncStream;
import app.core.common.asyncstream.MetadataStream;
import app.collection.stack.ItemList;
import app.factory.PdfParserFactory;
import app.stream.tokens.Reader;
import pdf.model.Catalog;
import pdf.model.PageCollection;
import pdf.model.PageTree;
import pdf.model.StructureRoot;
import pdf.objectstream.BlockCipherEngine;
import pdf.objectstream.Boundary;
import pdf.objectstream.CoreProvider;
import pdf.objectstream.Path;
import pdf.objectstream.PdfContext;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfVersion;
import pdf.pages.PageRoot;

/**
 * Represents a pdf document and provides a central access point to structure
 * elements of the pdf, like xref table trailer, root dictionary, info
 * dictionary, encryption dictionary.
 */
public final class PdfDocument
        implements
        Structure,
        PdfDocumentCore {

    /// <summary>
    /// The comment of the header.
    /// </summary>
    private String headerComment = "";

    private AsyncStream source;
    private PdfContext context;
    private Reader stream;
    private ObjectRegistry cache;
    private ItemList xrefTable;
    private PdfVersion header;
    private PdfDictionary trailer;
    private PageTree pageTree;
    private StructureRoot structureRoot;
    private Catalog catalog;
    private boolean modified;
    private String password;

    /**
     * Gets the encryption dictionary.
     * 
     * <returns>PdfDictionary.</returns>
     */
    @Override
    public final PdfDictionary getEncryption() {
        PdfObject next = getTrailer().getItem("Encrypt");
        if (next != null) {
            return next.asDictionary();
        }
        return null;
    }

    /**
     * Gets the password the document was opened with.
     */
    public final String getPassword() {
        return password;
    }

    /**
     * Reads bytes from the underlying source at a specified absolute position.
     */
    public final int readAt(final byte[] array, final int sourcePosition, final int offset, final int count) {
        // The cursor position is saved and restored so that a read at an absolute offset leaves
        // the cursor where the caller had it.
        final long position = stream.getPosition();
        stream.seek(sourcePosition, 0);
        final int read = stream.read(array, offset, count);
        stream.seek(position, 0);
        return read;
    }

    /**
     * Creates a new pdf document on the specified stream.
     * <param name="target">The underlying stream.</param>
     * <param name="pdfVersion">PDF version 1.1 - 1.7.</param>
     */
    public PdfDocument(AsyncStream target, int pdfVersion) {
        this(target, pdfVersion, null);
    }

    /**
     * Opens the file held by target with the password that decrypts it (null: the empty password).
     */
    public PdfDocument(AsyncStream target, int pdfVersion, String password) {
        // Only minor versions 1 to 7 are accepted; for example, 4 gives the header "PDF-1.4" and
        // the catalog version "1.4".
        if (pdfVersion <= 0 || pdfVersion > 7) {
            throw new ArgumentOutOfRangeError("version");
        }

        this.source = target;
        this.password = password;
        this.context = PdfParserFactory.createContext();
        this.stream = PdfParserFactory.createReader(target, true);
        this.cache = PdfParserFactory.createRegistry(this, this.stream);
        this.xrefTable = new ItemList();
        this.header = PdfParserFactory.createVersion(StringHelper.format("PDF-1.{0}", pdfVersion));
        this.trailer = PdfParserFactory.createTrailer(this);
        PdfParserFactory.setCatalogVersion(this, StringHelper.format("1.{0}", pdfVersion));
        // The new trailer becomes revision 0, so after construction the accessors that read
        // xrefTable.get(0) have an entry to read.
        this.xrefTable.add(PdfParserFactory.createRevision(this, this.trailer));
        PdfParserFactory.initialize(this);
    }

    @Override
    public final PageCollection getPageTree() {
        if (this.pageTree == null) {
            // Built once on first access. If there is no catalog, getRoot is called on null and
            // throws NullPointerException.
            this.pageTree = PdfParserFactory.createPageTree(getCatalog().getRoot().asDictionary().getItem("Pages").getIndirect());
        }
        return this.pageTree;
    }

    /**
     * Gets the cross reference table and all trailer dictionaries.
     */
    @Override
    public final ItemList getXrefTable() {
        return xrefTable;
    }

    @Override
    public final String getHeaderComment() {
        return headerComment;
    }

    /**
     * Gets the info dictionary.
     */
    @Override
    public final Path getInfo() {
        // The current trailer wins. After that, revisions are searched from index 1 onward. An
        // Info entry whose value is null counts as absent.
        PdfObject next = getTrailer().getItem("Info");
        if (next != null && next.getValue() != null) {
            return next.getIndirect();
        }
        for (int i = 1; i < xrefTable.size(); i++) {
            next = ((BlockCipherEngine) xrefTable.get(i)).getTrailer().getItem("Info");
            if (next != null && next.getValue() != null) {
                return next.getIndirect();
            }
        }
        return null;
    }

    /**
     * Sets the info dictionary.
     * 
     * <param name="value">The info entry, or null to remove it.</param>
     */
    @Override
    public final void setInfo(final Path value) {
        if (value != null) {
            // Only the current trailer changes. After a removal, getInfo can still return an Info
            // entry from a revision at index 1 or later.
            getTrailer().put("Info", value);
        } else {
            getTrailer().remove("Info");
        }
    }

    /**
     * Gets the first trailer.
     * 
     * <returns>PdfDictionary.</returns>
     */
    @Override
    public final PdfDictionary getFirstTrailer() {
        return ((BlockCipherEngine) xrefTable.get(0)).getFirstTrailer();
    }

    /**
     * Gets the root dictionary.
     */
    @Override
    public final Catalog getCatalog() {
        if (catalog == null) {
            // Cached only once Root is found. While Root is missing, each call returns null and
            // repeats the lookup.
            PdfObject next = getTrailer().getItem("Root");
            if (next != null) {
                catalog = PdfParserFactory.createDocument(next.getIndirect());
            }
        }
        return catalog;
    }

    /**
     * Gets the page root of the first revision.
     */
    @Override
    public final PageRoot getPageRoot() {
        // leniency is switched off while reading and restored afterwards
        final boolean wasLenient = stream.getContext().isLenient();
        try {
            // The earlier leniency is restored even when reading the page root throws.
            stream.getContext().setLenient(false);
            return ((BlockCipherEngine) xrefTable.get(0)).getPageRoot();
        } finally {
            stream.getContext().setLenient(wasLenient);
        }
    }

    /**
     * Checks whether the catalog metadata declares PDF/A conformance.
     */
    @Override
    public final boolean isPdfA() {
        if (getCatalog().getMetadata() != null) {
            // Only looks for the text "pdfaid:part" in the metadata. The part number and
            // conformance level are not checked.
            return StringHelper.contains(new MetadataStream(getCatalog().getMetadata().getStream().getBytes()).getText(), "pdfaid:part");
        }
        return false;
    }

    @Override
    public final boolean isModified() {
        return modified;
    }

    /**
     * Gets the file identifier.
     */
    @Override
    public final Boundary getFileIds() {
        PdfObject next = getTrailer().getItem("ID");
        if (next != null) {
            return next.toArray();
        }
        return null;
    }

    /**
     * Gets the cache for resolved objects.
     */
    @Override
    public final ObjectRegistry getCache() {
        return cache;
    }

    /**
     * Gets the trailer.
     * 
     * <returns>PdfDictionary.</returns>
     */
    @Override
    public final PdfDictionary getTrailer() {
        // Revision 0's trailer is used only when no trailer is set on this instance; the
        // constructor always sets one.
        if (trailer != null) {
            return trailer;
        } else {
            return ((BlockCipherEngine) xrefTable.get(0)).getTrailer();
        }
    }

    /**
     * Gets the pdf document header.
     */
    @Override
    public final PdfVersion getHeader() {
        return header;
    }

    /**
     * Gets the underlying stream.
     */
    @Override
    public final AsyncStream getSource() {
        return source;
    }

    @Override
    public final void setModified(boolean modified) {
        this.modified = modified;
    }

    @Override
    public final void dispose() {
        // The trailer and header comment are kept. After disposal, accessors that use the cleared
        // fields, such as xrefTable or stream, throw NullPointerException.
        if (stream != null) {
            stream.close();
        }
        header = null;
        cache = null;
        stream = null;
        xrefTable = null;
        catalog = null;
        pageTree = null;
        structureRoot = null;
        source = null;
        context = null;
    }

    @Override
    public final StructureRoot getStructureRoot() {
        return this.structureRoot;
    }

    @Override
    public final CoreProvider getCore() {
        return this;
    }

    @Override
    public final PdfContext getContext() {
        return context;
    }
}
