/*
 * Contract for page tree nodes: page lookup, insertion, appending and removal by page number, the
 * kid count and children, with defaults that treat a leaf as a page.
 */
package app.bucketlist;

import app.tree.runtime.system.types.Trailer;
import pdf.objectstream.Path;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfObject;

/**
 * Node of a page tree: an intermediate Pages node or a leaf Page.
 */
public interface PageTreeNode extends Path, PdfPage2, app.pdf.document.engine.data.PageTreeNode {
	@Override
	PageTreeNode getParent();

	PdfPage2 getPage(int pageNumber);

	PdfPage2 insertPage(int pageNumber);

	PdfPage2 appendPage();

	boolean removePage(int pageNumber);

	PdfNumber getCount();

	boolean isLeaf();

	Trailer getKidNodes();

	PageTreeNode[] getKids();

	default boolean isPage() {
		return isLeaf();
	}

	/** The node's dictionary. */
	default PdfObject getObject() {
		// The cast throws ClassCastException when the value is not a PdfObject.
		return (PdfObject) getValue();
	}
}
