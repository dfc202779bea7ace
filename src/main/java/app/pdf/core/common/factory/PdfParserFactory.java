/*
 * Builds page-tree values and maps indirect paths to page tree nodes. toNode keeps at most one
 * node per registered indirect object, and newContentBuilder and newNavigator wrap such a node in
 * page views.
 */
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
import pdf.xref.ObjectRegistry;

/**
 * Objects and views of the page tree.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static PdfDictionary newDictionary(Location owner) {
        return new DictionaryObject(owner);
    }

    /**
     * Names and numbers are made with no owner location, unlike dictionaries and arrays.
     */
    public static PdfObject newName(String name) {
        return new NameObject(null, name);
    }

    public static PdfArray newArray(Location owner) {
        return new PdfArray(owner);
    }

    public static PdfNumber newNumber(int value) {
        return new NumberObject(null, value);
    }

    /**
     * The page tree node of an indirect object. One node stands for each object: it takes the
     * object's place in the registry, so the same node comes back for every reference to it.
     */
    public static PageTreeNode toNode(Path path) {
        // A path that is already a node is returned as is, so passing a node back in gives that
        // same node.
        if (path instanceof PageTreeNode) {
            return (PageTreeNode) path;
        }
        ObjectRegistry registry = path.getXref();
        // Only a numbered path with a registry is looked up; object number 0 or a missing registry
        // skips the lookup.
        Path loaded = registry != null && path.getObjectNumber() > 0 ? registry.getObject(path.getObjectNumber(), path.getGenerationNumber()) : null;
        if (loaded instanceof PageTreeNode) {
            return (PageTreeNode) loaded;
        }
        // When nothing was loaded, the node wraps the path itself and is not registered, so each
        // such call gives a new node.
        PdfPageNode node = new PdfPageNode(loaded != null ? loaded : path);
        if (loaded != null) {
            // Later lookups of the same number and generation then meet the node, and the check
            // above returns it.
            registry.addObject(node);
        }
        return node;
    }

    public static ContentBuilder newContentBuilder(PdfPageNode page) {
        return new ContentBuilderImpl(new Page(page));
    }

    public static Navigator newNavigator(PdfPageNode page) {
        return new PdfPage(page);
    }
}
