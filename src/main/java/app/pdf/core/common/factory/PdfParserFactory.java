package app.pdf.core.common.factory;

import app.bucketlist.Navigator;
import app.bucketlist.PageTreeNode;
import app.bucketlist.PdfPage;
import app.bucketlist.PdfPageNode;
import lib.pdf.core.model.page.Page;
import pdf.content.builder.ContentBuilder;
import pdf.content.builder.ContentBuilderImpl;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfObject;

/**
 * Objects and views of the page tree.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static PdfDictionary newDictionary(Location owner) {
        return new DictionaryObject(owner);
    }

    public static PdfObject newName(String name) {
        return new NameObject(null, name);
    }

    public static PdfArray newArray(Location owner) {
        return new PdfArray(owner);
    }

    public static PdfNumber newNumber(int value) {
        return new NumberObject(null, value);
    }

    /** The page tree node of an indirect object (the node itself when it is one). */
    public static PageTreeNode toNode(Path path) {
        return path instanceof PageTreeNode ? (PageTreeNode) path : new PdfPageNode(path);
    }

    public static ContentBuilder newContentBuilder(PdfPageNode page) {
        return new ContentBuilderImpl(new Page(page));
    }

    public static Navigator newNavigator(PdfPageNode page) {
        return new PdfPage(page);
    }
}
