/*
 * Three names lead to one request for a new number: getName and nextObjectNumber both defer to
 * getRootObjectNumber, so an implementer supplies only that method and add.
 */
package pdf.objectstream;

/**
 * The object table of one document as objects see it through their owner: hands out new object
 * numbers and takes back objects that are no longer used.
 */
public interface DocumentSource {
	/** Returns a new, unused object number. */
	int getRootObjectNumber();

	/** Returns a new, unused object number. */
	default int getName() {
		return getRootObjectNumber();
	}

	/** Returns a new, unused object number (the font code's name for getRootObjectNumber). */
	default int nextObjectNumber() {
		return getRootObjectNumber();
	}

	/** Frees an object that was dropped from the document. */
	void add(Path object);
}
