/*
 * Page view over a page tree node whose getDictionary returns the page contents cast to a PDF
 * object, throwing ClassCastException otherwise.
 */
package app.bucketlist;

/**
 * A page's attributes as its contents writer sees them: getDictionary gives the /Contents value,
 * a stream or an array of streams.
 */
public final class PageNode extends PdfPage {

    public PageNode(PageTreeNode node) {
        super(node);
    }

    public app.pdf.core.model.objects.PdfObject getDictionary() {
        return (pdf.objectstream.PdfObject) getContents();
    }
}
