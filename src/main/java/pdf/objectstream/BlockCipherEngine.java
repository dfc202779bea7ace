/*
 * Holds a revision's two trailer dictionaries as given and finds its page tree from them.
 * getPageRoot follows Root to the catalog and then to Pages, returns null at the first missing
 * step, and wraps the indirect holder of the Pages object.
 */
package pdf.objectstream;

import pdf.pages.PageRoot;

/**
 * One revision of a document: its trailer and the first trailer of the file it was read from.
 */
public class BlockCipherEngine {
	private final PdfDictionary trailer;
	private final PdfDictionary firstTrailer;

	public BlockCipherEngine(PdfDictionary trailer, PdfDictionary firstTrailer) {
		this.trailer = trailer;
		this.firstTrailer = firstTrailer;
	}

	public PdfDictionary getTrailer() {
		return trailer;
	}

	public PdfDictionary getFirstTrailer() {
		return firstTrailer;
	}

	/** The page tree root of this revision's catalog, or null when there is none. */
	public PageRoot getPageRoot() {
		PdfObject root = trailer.getItem("Root");
		PdfDictionary catalog = root != null ? root.asDictionary() : null;
		PdfObject pages = catalog != null ? catalog.getItem("Pages") : null;
		return pages != null ? new PageRoot(pages.getIndirect()) : null;
	}
}
