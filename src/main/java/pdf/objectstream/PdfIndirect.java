/*
 * Joins two stream interfaces under one type that getDocument can return for any object. The
 * defaults answer as a non-stream, with no value and no stream access, so a non-stream implementer
 * such as DocumentRef needs only removeObject.
 */
package pdf.objectstream;

import lib.pdf.core.model.objects.access.StreamAccess;

/**
 * What PdfObject.getDocument gives: for a stream, the stream itself with its data access; for any
 * other object, the document registry, which frees objects.
 */
public interface PdfIndirect extends lib.pdf.core.document.objects.PdfStream, lib.pdf.core.model.objects.PdfStream {
	/** The stream body (StreamContainer.Stream), or null when this is not a stream. */
	default Object getValue() {
		return null;
	}

	default StreamAccess getStreamAccess() {
		return null;
	}

	default StreamAccess getStreamWriter() {
		// Writing uses the same access as reading unless an implementer overrides this.
		return getStreamAccess();
	}

	/** The font code's view of a stream (lib.pdf.core.model.objects.PdfStream); a stream object answers these itself. */
	default boolean isDictionary() {
		return false;
	}

	default Boundary toArray() {
		return null;
	}

	default boolean isDirty() {
		return false;
	}

	default PdfIndirect getDocument() {
		return this;
	}

	void removeObject(Path object);
}
