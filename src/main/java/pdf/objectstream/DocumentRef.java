/*
 * Wraps an ObjectRegistry so that getDocument on a non-stream object can still free objects:
 * removeObject passes straight to the registry, and every other PdfIndirect query answers as a
 * non-stream with no array and no dirty state.
 */
package pdf.objectstream;

import pdf.xref.ObjectRegistry;

/**
 * What getDocument gives for an object that is not a stream: the document, which frees objects.
 * It is neither an array nor a stream and has no stream body.
 */
final class DocumentRef implements PdfIndirect {
	private final ObjectRegistry registry;

	DocumentRef(ObjectRegistry registry) {
		this.registry = registry;
	}

	@Override
	public void removeObject(Path object) {
		registry.removeObject(object);
	}

	@Override
	public boolean isDictionary() {
		return false;
	}

	@Override
	public Boundary toArray() {
		return null;
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public PdfIndirect getDocument() {
		// Returns itself, so chained getDocument calls stay on the same registry wrapper.
		return this;
	}
}
