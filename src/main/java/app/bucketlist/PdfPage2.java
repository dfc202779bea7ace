package app.bucketlist;

import pdf.content.builder.ContentBuilder;
import pdf.objectstream.Location;

/**
 * Page view; PdfPageNode returns null from both methods for intermediate nodes.
 */
public interface PdfPage2 extends Location {

    ContentBuilder getContents();

    Navigator getResources();

    /** The page attributes (the same object getResources gives). */
    default Navigator getAttributes() {
        return getResources();
    }

    /** The page attributes whose dictionary is the page's /Contents value. */
    default PageNode getPageNode() {
        return new PageNode((PageTreeNode) this);
    }
}
