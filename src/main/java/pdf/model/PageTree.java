/*
 * Implements the page collection by handing every call to one page tree node. The node is built
 * once, in the constructor, from the Pages holder through
 * app.pdf.core.common.factory.PdfParserFactory.toNode. No state is kept but that node.
 */
package pdf.model;

import app.bucketlist.PageTreeNode;
import app.bucketlist.PdfPage2;
import app.pdf.core.common.factory.PdfParserFactory;
import pdf.objectstream.Path;

/**
 * The document's page tree, read and edited through its root node.
 */
public class PageTree implements PageCollection {
	private final PageTreeNode root;

	public PageTree(Path pages) {
		this.root = PdfParserFactory.toNode(pages);
	}

	@Override
	public int getCount() {
		// The node's count is narrowed to int.
		return root.getCount().intValue();
	}

	@Override
	public PdfPage2 getPage(int pageNumber) {
		return root.getPage(pageNumber);
	}

	@Override
	public PdfPage2 appendPage() {
		return root.appendPage();
	}

	@Override
	public PdfPage2 insertPage(int pageNumber) {
		return root.insertPage(pageNumber);
	}

	@Override
	public boolean removePage(int pageNumber) {
		return root.removePage(pageNumber);
	}
}
