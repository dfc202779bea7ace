/*
 * Wraps an object-model dictionary so page-model code can read and write entries by key. Writes
 * unwrap a nested DictionaryEntries to the dictionary it holds, so every stored value is an
 * object-model object.
 */
package app.pdf.document.engine.objects;

import pdf.objectstream.PdfDictionary;

/** A dictionary edited by key; values may be PDF objects or other DictionaryEntries. */
public final class DictionaryEntries {

    private final PdfDictionary dictionary;

    public DictionaryEntries(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public PdfDictionary getDictionary() {
        return dictionary;
    }

    public boolean containsKey(String key) {
        return dictionary.containsKey(key);
    }

    public PdfObject get(String key) {
        return dictionary.getItem(key);
    }

    /**
     * add does the same put as set, so calling add on an existing key replaces its value.
     */
    public void add(String key, Object value) {
        dictionary.put(key, toObject(value));
    }

    public void set(String key, Object value) {
        dictionary.put(key, toObject(value));
    }

    private static pdf.objectstream.PdfObject toObject(Object value) {
        // Any other value must already be a pdf.objectstream.PdfObject, or this cast throws
        // ClassCastException.
        return value instanceof DictionaryEntries ? ((DictionaryEntries) value).dictionary
                : (pdf.objectstream.PdfObject) value;
    }
}
