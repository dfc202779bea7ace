package app.pdf.document.engine.data;

import java.util.List;
import pdf.objectstream.PdfNumber;

/** A node of a page tree as the page model counts pages: a Pages node with kids, or a page. */
public interface PageTreeNode {
    PageTreeNode getParent();

    List<PageTreeNode> getKids();

    boolean isLeaf();

    /** The number of pages under a Pages node, or null when the node gives none. */
    PdfNumber getCount();
}
