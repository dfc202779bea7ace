/*
 * Declares what a PDF document exposes: its COS dictionary and object, factory, metadata, info
 * node, page tree, version and encryption settings, and byte writing.
 */
package app.bucketlist;

import app.pdf.core.common.services.DocumentFactory;
import app.pdf.core.model.objectstream.Metadata;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import app.pdf.core.model.objectstream.PdfVersion;
import app.pdf.core.model.objectstream.encryption.Encryption;

/**
 * Extends Path, so a document can also be handled wherever a Path is expected.
 */
public interface PdfDocument extends Path {

    PdfDictionary getCosDictionary();

    Path getCosObject();

    DocumentFactory getFactory();

    Metadata getMetadata();

    DocumentNode getDocumentInfo();

    void setVersion(PdfVersion value);

    DocumentNode getPages(boolean throwOnMissing);

    Encryption getEncryption();

    void setEncryption(Encryption encryption, boolean includeMetadata);

    void writeBytes(byte[] bytes, boolean dispose);
}
