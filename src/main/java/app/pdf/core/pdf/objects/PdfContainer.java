/*
 * Gives editing code a read view of a resource dictionary. document() exposes the object registry,
 * and fontEntries() lists /Font as name/value pairs, with referenced fonts wrapped as Reference so
 * they can be checked or resolved later.
 */
package app.pdf.core.pdf.objects;

import app.collection.stack.KeyValueCell;
import app.pdf.core.edit.util.lang.collections.MapEntry;
import app.pdf.core.edit.util.lang.collections.ObjectList;
import pdf.objectstream.Location;
import pdf.objectstream.Path;
import pdf.objectstream.PdfObject;
import pdf.xref.ObjectRegistry;

/**
 * A resource dictionary as the editing code reads it (pdf.content.builder.ResourceHolder extends it):
 * its font entries and the document they are read from.
 */
public interface PdfContainer extends Location {
    PdfObject getItem(String key);

    /** The document: its reader is the object registry that loads referenced objects. */
    default Document document() {
        // The lambda makes getXref the Document's reader, so each call returns a new view with no
        // state over the same registry.
        return this::getXref;
    }

    /** The /Font entries (name and Reference, or name and object), or null when there is no /Font dictionary. */
    @SuppressWarnings("unchecked")
    default ObjectList fontEntries() {
        PdfObject fonts = getItem("Font");
        // /Font may itself be a reference, so it is resolved before its entries are read.
        if (fonts instanceof Path) {
            fonts = ((Path) fonts).resolve();
        }
        if (fonts == null || fonts.asDictionary() == null) {
            return null;
        }
        ObjectList entries = new ObjectList();
        for (Object cell : fonts.asDictionary().entrySet()) {
            Object value = ((KeyValueCell) cell).getValue();
            // Only Path values are wrapped; direct font dictionaries and other values are added
            // unchanged.
            entries.add(new MapEntry(((KeyValueCell) cell).getKey(), value instanceof Path ? new Reference((Path) value) : value));
        }
        return entries;
    }

    interface Document {
        ObjectRegistry reader();
    }
}
