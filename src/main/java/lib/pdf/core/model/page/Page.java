/*
 * Wraps a page-tree node and reads or writes its dictionary: the Contents entry, the resource
 * holder and the registry that numbers new objects. Every call goes through to the node, so the
 * wrapper keeps no state of its own.
 */
package lib.pdf.core.model.page;

import app.bucketlist.PageTreeNode;
import lib.pdf.core.model.objects.PdfObject;
import pdf.content.builder.ResourceHolder;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.xref.ObjectRegistry;

/**
 * A leaf of the page tree as the content builder edits it: its Contents entry, its resources and
 * the document that numbers new objects.
 */
public class Page {
    private final PageTreeNode node;

    public Page(PageTreeNode node) {
        this.node = node;
    }

    public PageTreeNode getNode() {
        return node;
    }

    /** The page data: the page itself. */
    public Page getPageData() {
        return this;
    }

    /**
     * The node must hold a dictionary, or every Contents access fails with ClassCastException.
     */
    private PdfDictionary getDictionary() {
        return (PdfDictionary) node.getObject();
    }

    /** The Contents entry as stored (a reference or an array), or null. */
    public PdfObject getContents() {
        return getDictionary().getItem("Contents");
    }

    /**
     * Replaces the whole entry; streams not reachable from the new value are no longer listed as
     * contents.
     */
    public void setContents(Path contents) {
        getDictionary().put("Contents", contents);
    }

    public ResourceHolder getResources() {
        return node.getResources().getResources();
    }

    /**
     * New objects for this page get their numbers from this registry.
     */
    public ObjectRegistry getDocument() {
        return node.getXref();
    }
}
