/*
 * Creates object-model objects for page-model code. A new dictionary gets the given wrapper's
 * underlying dictionary as its owner, while a name is created with no owner.
 */
package app.pdf.document.internal.factory;

import app.pdf.document.engine.objects.DictionaryEntries;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;

/** Makes new PDF objects for the page model. */
public final class ObjectFactory {

    private ObjectFactory() {
    }

    /** A new empty dictionary owned by the given one. */
    public static DictionaryEntries createDictionary(DictionaryEntries owner) {
        return new DictionaryEntries(new DictionaryObject(owner.getDictionary()));
    }

    public static NameObject createName(String name) {
        return new NameObject(null, name);
    }
}
