/*
 * Gives page-model code a DictionaryEntries editor over an object and the number of the indirect
 * object that holds it. Both defaults cast this to pdf.objectstream.PdfObject, so they work only
 * on instances of that class.
 */
package app.pdf.document.engine.objects;

import pdf.objectstream.Location;

/**
 * The page model's view of a PDF object; pdf.objectstream.PdfObject extends it.
 */
public interface PdfObject {
    /** The container the object belongs to. */
    Location getOwner();

    /** The dictionary this object is or refers to, for editing by key. */
    default DictionaryEntries toDictionary() {
        return new DictionaryEntries(((pdf.objectstream.PdfObject) this).asDictionary());
    }

    /** The number of the indirect object holding this one (0 for a direct object). */
    default int getObjectId() {
        pdf.objectstream.Path holder = ((pdf.objectstream.PdfObject) this).getIndirect();
        return holder == null ? 0 : holder.getObjectNumber();
    }
}
