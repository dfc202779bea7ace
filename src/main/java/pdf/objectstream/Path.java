/*
 * Extends the engine PdfObject with object and generation numbers, a link to the registry, and
 * registration and dirty flags; getObjectId, getGeneration and getOwnerDocument are aliases that
 * defer to the abstract accessors.
 */
package pdf.objectstream;

import pdf.xref.ObjectRegistry;

/**
 * Indirect object or reference to one: a numbered holder whose value is the object it stands for.
 * The type predicates and accessors of PdfObject are answered by that value.
 */
public interface Path extends pdf.engine.core.model.objects.PdfObject, Location {
	PdfObject resolve();

	int getObjectNumber();

	int getGenerationNumber();

	default int getObjectId() {
		return getObjectNumber();
	}

	default int getGeneration() {
		return getGenerationNumber();
	}

	/** The object table of the document this object belongs to (the font code's name for getSource). */
	default DocumentSource getOwnerDocument() {
		return getSource();
	}

	ObjectRegistry getRegistry();

	void setRegistered(boolean value);

	boolean isRegistered();

	void setDirty(boolean value);

	boolean isModified();
}
