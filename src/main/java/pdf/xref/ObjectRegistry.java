/*
 * Contract for a document's cross-reference store: it holds entries, loads and renumbers objects,
 * and manages object streams. XrefReader uses findEntry, getEntryTable, loadObject and rebuild
 * from it, and the two default methods only forward to other members.
 */
package pdf.xref;

import app.bucketlist.BucketList;
import pdf.engine.core.Encryption;
import pdf.objectstream.ObjectStream;
import pdf.objectstream.Path;

/**
 * The cross-reference registry of a document: entries, loaded objects and object streams.
 */
public interface ObjectRegistry {
	Encryption getEncryption();

	Item getEntry(Path pdfObject);

	ObjectStream getObjectStream(int objectId);

	Item[] getEntries();

	void setIncluded(Path pdfObject, boolean value);

	void addObject(Path pdfObject);

	void addObjectStream(ObjectStream objectStream);

	int getEntryCount();

	BucketList getCompressedEntries();

	int getRealObjectNumber(int objectNumber);

	void removeObject(Path pdfObject);

	Path getObject(int objectNumber, int generation);

	Path loadObject(Item entry);

	boolean isReusable();

	void renumberObject(Path obj, int newId);

	void flushObjectStream(Item objectStreamItem);

	Item findEntry(int objectNumber, int generation);

	BucketList getEntryTable();

	void clear();

	void removeEntry(Item entry);

	void rebuild();

	boolean isRegistered(Path pdfObject);

	int nextObjectId();

	default Item getEntry(int objectNumber, int generation) {
		// Same lookup as findEntry, under the name that matches getEntry(Path).
		return findEntry(objectNumber, generation);
	}

	default Path resolve(Item entry) {
		// Forwards to loadObject, so both names give the same object for an entry.
		return loadObject(entry);
	}
}
