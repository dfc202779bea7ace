/*
 * Serves as owner of objects made outside any document: every accessor returns null, so callers
 * get no cross-reference registry, trailer, source, encryption dictionary or password and must
 * handle those nulls.
 */
package lib.pdf.core.model.objects;

import pdf.objectstream.DocumentSource;
import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;
import pdf.xref.ObjectRegistry;

/**
 * Owner of objects that belong to no document: no registry, no numbering, no encryption.
 */
public class DefaultLocation implements Location {
    @Override
    public ObjectRegistry getXref() {
        return null;
    }

    @Override
    public DocumentSource getTrailer() {
        return null;
    }

    @Override
    public DocumentSource getSource() {
        return null;
    }

    @Override
    public PdfDictionary getEncryptDictionary() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }
}
