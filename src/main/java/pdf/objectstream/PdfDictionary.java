/*
 * Dictionary view of a PDF object, with entries looked up, stored and removed by plain string keys
 * or by PdfName.
 */
package pdf.objectstream;

import app.collection.stack.ItemCollection;
import app.collection.stack.ItemSource;

public interface PdfDictionary
	extends PdfObject, Location, ItemSource, app.pdf.core.pdf.objects.PdfDictionary
{
	boolean containsKey(String key);
	PdfObject getEntry(String key);
	boolean containsName(PdfName key);
	void put(String key, PdfObject value);
	void putDirect(String key, PdfObject value);
	ItemCollection entrySet();
	ItemCollection values();
	boolean isReadOnly();
	PdfObject getByName(PdfName name);
	void remove(String name);
	PdfObject getItem(String key);
	void putByName(PdfName key, PdfObject value);
	PdfIndirect getMetadata();

	/**
	 * Alias of getItem, so both reads take the same lookup path.
	 */
	default PdfObject get(String key) {
		return getItem(key);
	}

	/**
	 * Alias of put, not of putDirect.
	 */
	default void set(String key, PdfObject value) {
		put(key, value);
	}
}
