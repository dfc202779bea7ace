/*
 * A mutable name-to-object map that writes itself between "<<" and ">>". put and setValue pass
 * values through adopt, putDirect stores them as given, and every change calls changed(). A
 * protected constructor gives a second view that shares one map. copy deep-copies direct values
 * but keeps holders shared.
 */
package pdf.objectstream;

import app.collection.stack.ItemCollection;
import app.collection.stack.ItemList;
import app.collection.stack.KeyValueCell;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PDF dictionary object; keys keep their insertion order.
 */
public class DictionaryObject extends PdfObjectBase implements PdfDictionary {
	/**
	 * LinkedHashMap keeps insertion order for keys(), entrySet and writing.
	 */
	private final Map<String, PdfObject> entries;

	public DictionaryObject(Location owner) {
		super(owner);
		this.entries = new LinkedHashMap<>();
	}

	/** A second view of an existing dictionary: both share the same entries. */
	protected DictionaryObject(PdfDictionary dictionary) {
		super(dictionary);
		// A holder is resolved first, and the target must be a DictionaryObject or the cast fails.
		// Edits through either view show in the other.
		PdfObject target = dictionary instanceof Path ? ((Path) dictionary).resolve() : dictionary;
		this.entries = ((DictionaryObject) target).entries;
	}

	@Override
	public int getType() {
		return DICTIONARY;
	}

	@Override
	public boolean containsKey(String key) {
		return entries.containsKey(key);
	}

	@Override
	public PdfObject getEntry(String key) {
		return entries.get(key);
	}

	@Override
	public PdfObject getItem(String key) {
		return entries.get(key);
	}

	@Override
	public boolean containsName(PdfName key) {
		return entries.containsKey(key.getName());
	}

	@Override
	public PdfObject getByName(PdfName name) {
		return entries.get(name.getName());
	}

	@Override
	public void put(String key, PdfObject value) {
		entries.put(key, adopt(value));
		changed();
	}

	@Override
	public void putDirect(String key, PdfObject value) {
		// Skips adopt; StructureWriter copies trailer entries this way.
		entries.put(key, value);
		changed();
	}

	@Override
	public void putByName(PdfName key, PdfObject value) {
		put(key.getName(), value);
	}

	@Override
	public void remove(String name) {
		// Only a removal that found the key counts as a change.
		if (entries.remove(name) != null) {
			changed();
		}
	}

	@Override
	public ItemCollection entrySet() {
		// A fresh list of new key-value cells, so adding to or removing from it leaves the
		// dictionary unchanged.
		ItemList list = new ItemList();
		for (Map.Entry<String, PdfObject> entry : entries.entrySet()) {
			list.add(new KeyValueCell(entry.getKey(), entry.getValue()));
		}
		return list;
	}

	@Override
	public ItemCollection values() {
		return new ItemList(entries.values());
	}

	public String[] keys() {
		return entries.keySet().toArray(new String[0]);
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public PdfIndirect getMetadata() {
		PdfObject metadata = entries.get("Metadata");
		return metadata != null ? metadata.getDocument() : null;
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		ascii(out, "<<");
		for (Map.Entry<String, PdfObject> entry : entries.entrySet()) {
			// Each key is written through NameObject's writer, followed by a space and then the
			// value.
			new NameObject(null, entry.getKey()).write(out);
			out.write(' ');
			ObjectCodec.writeValue(out, entry.getValue());
		}
		ascii(out, ">>");
	}

	@Override
	public Object getValue() {
		return entries;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setValue(Object value) {
		// Replaces every entry; the argument must be a Map from String to PdfObject.
		entries.clear();
		for (Map.Entry<String, PdfObject> entry : ((Map<String, PdfObject>) value).entrySet()) {
			entries.put(entry.getKey(), adopt(entry.getValue()));
		}
		changed();
	}

	@Override
	public PdfObject copy() {
		DictionaryObject copy = new DictionaryObject(owner);
		copyInto(copy);
		return copy;
	}

	void copyInto(DictionaryObject copy) {
		for (Map.Entry<String, PdfObject> entry : entries.entrySet()) {
			PdfObject value = entry.getValue();
			// Holders stay the same objects, so the copy refers to the same indirect objects;
			// direct values are copied and adopted by the copy.
			copy.entries.put(entry.getKey(), value instanceof Path ? value : copy.adopt(value.copy()));
		}
	}
}
