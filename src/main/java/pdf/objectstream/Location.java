/*
 * Requests made of an object are passed up owner by owner until an implementer such as PdfDocument
 * answers them from its registry or wrapped document.
 */
package pdf.objectstream;

import pdf.xref.ObjectRegistry;

/**
 * Owner of PDF objects: leads to the document's registry, its object numbering and its encryption
 * settings. Objects pass these requests on to their owner.
 */
public interface Location {
	ObjectRegistry getXref();

	/** The document's object table (new object numbers, freed objects). */
	DocumentSource getTrailer();

	DocumentSource getSource();

	PdfDictionary getEncryptDictionary();

	String getPassword();
}
