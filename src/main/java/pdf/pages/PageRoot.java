package pdf.pages;

import pdf.objectstream.Path;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfObject;

/**
 * The root node of a revision's page tree.
 */
public class PageRoot {
	private final Path node;

	public PageRoot(Path node) {
		this.node = node;
	}

	public Path getNode() {
		return node;
	}

	/** The Count of the root node. */
	public int getCount() {
		PdfObject count = node.asDictionary().getItem("Count");
		PdfNumber number = count != null ? count.asNumber() : null;
		return number != null ? number.intValue() : 0;
	}
}
