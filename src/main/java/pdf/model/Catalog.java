/*
 * Wraps the catalog holder and reads through it on each call. getRoot resolves the holder to its
 * dictionary, and getMetadata looks up the Metadata entry there and wraps the stream behind it.
 */
package pdf.model;

import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamContainer;

/**
 * The document catalog (the trailer's Root).
 */
public class Catalog {
	/**
	 * Resolved again on every call, so a changed value is seen at once.
	 */
	private final Path node;

	public Catalog(Path node) {
		this.node = node;
	}

	public PdfDictionary getRoot() {
		return node.asDictionary();
	}

	/** The catalog's Metadata stream, or null. */
	public Metadata getMetadata() {
		// A missing key gives null from the lookup.
		PdfObject metadata = getRoot().getItem("Metadata");
		return metadata != null && metadata.isDirty() ? new Metadata((StreamContainer.Stream) metadata.getDocument().getValue()) : null;
	}

	/** An XMP metadata stream. */
	public static final class Metadata {
		private final StreamContainer.Stream stream;

		Metadata(StreamContainer.Stream stream) {
			this.stream = stream;
		}

		public StreamContainer.Stream getStream() {
			return stream;
		}
	}
}
