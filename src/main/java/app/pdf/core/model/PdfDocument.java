/*
 * Follows the path from the catalog to /Names to /EmbeddedFiles. PdfDocument wraps the catalog
 * dictionary, and Catalog hands out a Trailer over that same dictionary. Trailer reads the
 * name-tree entries from it.
 */
package app.pdf.core.model;

import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;

/** The embedded-files view of a document: its catalog and the catalog's /Names dictionary. */
public final class PdfDocument {

	private final Catalog catalog;

	public PdfDocument(PdfDictionary catalog) {
		this.catalog = new Catalog(catalog);
	}

	public Catalog getCatalog() {
		return catalog;
	}

	/** The document catalog. */
	public static final class Catalog {

		private final PdfDictionary dictionary;

		Catalog(PdfDictionary dictionary) {
			this.dictionary = dictionary;
		}

		public PdfDictionary getDictionary() {
			return dictionary;
		}

		/**
		 * Makes a new Trailer on each call, always over the same catalog dictionary.
		 */
		public Trailer getTrailer() {
			return new Trailer(dictionary);
		}
	}

	/** The catalog entries that lead to the name trees. */
	public static final class Trailer {

		private final PdfDictionary catalog;

		Trailer(PdfDictionary catalog) {
			this.catalog = catalog;
		}

		/** The embedded-files name tree (/Names /EmbeddedFiles) as an object whose value is its root node, or null. */
		public PdfObject getNamesEntry() {
			// Null when the catalog has no /Names or /Names has no /EmbeddedFiles; otherwise the
			// result of the entry's getIndirect is returned.
			PdfDictionary names = getRoot();
			PdfObject files = names == null ? null : names.getEntry("EmbeddedFiles");
			return files == null ? null : files.getIndirect();
		}

		/** The /Names dictionary, or null. */
		public PdfDictionary getRoot() {
			PdfObject names = catalog.getEntry("Names");
			return names == null ? null : names.asDictionary();
		}
	}
}
