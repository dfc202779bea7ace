/*
 * Lets code count pages by walking the tree: down through the kids of Pages nodes, up through
 * parents, and using a node's /Count where it has one.
 */
package app.pdf.document.engine.data;

import pdf.objectstream.PdfNumber;

/**
 * A node of a page tree as the page model counts pages: a Pages node with kids, or a page.
 * app.bucketlist.PageTreeNode extends it.
 */
public interface PageTreeNode {
    PageTreeNode getParent();

    /** The kids of a Pages node (null for a page). */
    PageTreeNode[] getKids();

    boolean isLeaf();

    /** The number of pages under a Pages node, or null when the node gives none. */
    PdfNumber getCount();
}
