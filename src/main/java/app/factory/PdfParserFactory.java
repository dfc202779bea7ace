/*
 * Static factories that build a document's readers, registry, trailer, catalog, revision and
 * writers. For a stream that already holds bytes, createTrailer and createRevision parse its
 * cross-reference sections through the document's XrefRegistry, and createTrailer installs the
 * decryptor before any object is read; for an empty stream they return a fresh trailer and
 * revision. The document's cache must already be the XrefRegistry from createRegistry, since
 * several methods cast it. setCatalogVersion and initialize add the Root catalog and its Pages
 * entry only where they are missing.
 */
package app.factory;

import app.asyncstream.AsyncStream;
import app.bucketlist.PdfPageNode;
import app.stream.tokens.Output;
import app.stream.tokens.Reader;
import app.stream.tokens.StreamOutput;
import app.stream.tokens.TokenReader;
import encryption.handler.DocumentEncryptor;
import pdf.document.PdfDocument;
import pdf.document.PdfDocumentCore;
import pdf.document.RevisionWriter;
import pdf.document.RevisionWriterImpl;
import pdf.document.Structure;
import pdf.document.writer.StructureWriter;
import pdf.model.Catalog;
import pdf.model.PageTree;
import pdf.objectstream.BlockCipherEngine;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfContext;
import pdf.objectstream.PdfContextImpl;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfVersion;
import pdf.objectstream.VersionObject;
import pdf.xref.ObjectRegistry;
import pdf.xref.XrefReader;
import pdf.xref.XrefRegistry;

/**
 * Assembles documents: a new document gets a trailer, a catalog and an empty page tree; a stream
 * that already holds a file is opened through its cross-reference sections.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static PdfDocumentCore create(AsyncStream target, int version) {
        return new PdfDocument(target, version);
    }

    public static PdfContext createContext() {
        return new PdfContextImpl();
    }

    public static Reader createReader(AsyncStream stream, boolean owner) {
        // Reading starts at offset 0; the owner flag goes to the reader unchanged.
        return new TokenReader(stream, 0, owner);
    }

    public static ObjectRegistry createRegistry(PdfDocument document, Reader reader) {
        // The registry keeps the owner location and reads objects through this reader; xrefReader
        // later fetches the reader back from it.
        return new XrefRegistry(owner(document), reader);
    }

    /** The owner of the document's objects. */
    public static Location owner(PdfDocument document) {
        // Builds a new wrapper on each call rather than caching one.
        return new pdf.objectstream.PdfDocument(document);
    }

    public static PdfVersion createVersion(String header) {
        return new VersionObject(header);
    }

    /** The trailer read from the source, or a new one when the source is empty. */
    public static PdfDictionary createTrailer(PdfDocument document) {
        // Null when the source has no bytes, so a new document skips parsing.
        XrefReader reader = xrefReader(document);
        if (reader != null) {
            PdfDictionary trailer = reader.read();
            // Encryption is opened before the trailer is returned, so the registry decrypts every
            // object read after this.
            openEncryption(document, trailer);
            return trailer;
        }
        return new DictionaryObject(owner(document));
    }

    /**
     * Gives the registry of a file with /Encrypt the handler that decrypts its objects, checked
     * against the document's password, before any object is read.
     */
    private static void openEncryption(PdfDocument document, PdfDictionary trailer) {
        PdfObject encrypt = trailer.getItem("Encrypt");
        if (encrypt == null) {
            return;
        }
        PdfDictionary dictionary = encrypt.asDictionary();
        // Anonymous owner whose getEncryptDictionary returns the dictionary resolved above; the
        // DocumentEncryptor built next from it, the trailer and the document's password is stored
        // on the registry.
        Location reader = new pdf.objectstream.PdfDocument(document) {
            @Override
            public PdfDictionary getEncryptDictionary() {
                return dictionary;
            }
        };
        ((XrefRegistry) document.getCache()).setEncryption(new DocumentEncryptor(reader, trailer, document.getPassword()));
    }

    private static XrefReader xrefReader(PdfDocument document) {
        // Casts the cache, so a document whose cache is not an XrefRegistry fails here with a
        // ClassCastException.
        XrefRegistry registry = (XrefRegistry) document.getCache();
        Reader reader = registry.getReader();
        // A fresh XrefReader on each call, so createTrailer and createRevision each parse the
        // sections again.
        return reader.length() > 0 ? new XrefReader(reader, registry, owner(document)) : null;
    }

    /** Sets the catalog's Version, making the catalog of a new document first. */
    public static void setCatalogVersion(PdfDocument document, String version) {
        PdfDictionary trailer = document.getTrailer();
        if (!trailer.containsKey("Root")) {
            // A new dictionary of Type Catalog, wrapped in an indirect object numbered from the
            // owner's trailer with generation 0.
            DictionaryObject catalog = new DictionaryObject(null);
            catalog.put("Type", new NameObject(null, "Catalog"));
            Location owner = owner(document);
            trailer.put("Root", new CosBase(owner, owner.getTrailer().getRootObjectNumber(), 0, catalog));
        }
        PdfDictionary catalog = trailer.getItem("Root").asDictionary();
        PdfObject current = catalog.getItem("Version");
        // Rewritten only when Version is missing, not a name, or a different name; a catalog whose
        // Version name equals the argument is left untouched.
        if (current == null || current.asName() == null || !version.equals(current.asName().getName())) {
            catalog.put("Version", new NameObject(null, version));
        }
    }

    /** A revision with the trailer; for a file, its first trailer is the oldest section's. */
    public static BlockCipherEngine createRevision(PdfDocument document, PdfDictionary trailer) {
        XrefReader reader = xrefReader(document);
        PdfDictionary first = null;
        if (reader != null) {
            // read() has to run before getFirstTrailer, which reports the oldest section; the
            // trailer it returns is not used here.
            reader.read();
            first = reader.getFirstTrailer();
        }
        // A new document, or one with no first trailer, uses the given trailer for both.
        return new BlockCipherEngine(trailer, first != null ? first : trailer);
    }

    /** Gives the catalog an empty page tree when it has none. */
    public static void initialize(PdfDocument document) {
        PdfDictionary catalog = document.getCatalog().getRoot();
        // An existing Pages entry is kept, so calling this on an opened file changes nothing.
        if (!catalog.containsKey("Pages")) {
            catalog.put("Pages", new PdfPageNode(owner(document)));
        }
    }

    public static PageTree createPageTree(Path pages) {
        return new PageTree(pages);
    }

    public static Catalog createDocument(Path root) {
        return new Catalog(root);
    }

    public static RevisionWriter createWriter(AsyncStream target, Structure structure) {
        return new RevisionWriterImpl(target, structure);
    }

    public static Output createOutput(AsyncStream target) {
        return new StreamOutput(target);
    }

    public static StructureWriter createSerializer(Structure structure) {
        return new StructureWriter();
    }
}
