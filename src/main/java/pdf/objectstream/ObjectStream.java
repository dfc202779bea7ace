package pdf.objectstream;

import app.collection.stack.ItemCollection;

/**
 * Objects packed into one ObjStm stream, tracked by object id. Nothing is written until flush is
 * called.
 */
public interface ObjectStream {
	/**
	 * Compresses the objects and writes the stream.
	 */
	void flush();

	/**
	 * Gets the object with the given object id.
	 */
	Path getObjectById(long objectID);

	/**
	 * Adds an object to the current stream
	 */
	void addObject(Path object);

	/**
	 * Get object ids
	 */
	ItemCollection getObjectIds();

	/**
	 * Get underlying stream this object was constructed from.
	 */
	Path getSource();

	/**
	 * Removes an object from the stream.
	 */
	void remove(int index);
}
