/*
 * Tests the page tree built over a small PDF held in memory. The registry helper parses a catalog,
 * a Pages root and two pages. PageTreeNode finds, appends, inserts and removes pages by 1-based
 * number. PdfPage reads inherited attributes and edits a page's Contents. Every test builds a
 * fresh registry from the helper, because the operations change its objects and counts.
 */
package app.bucketlist;

import app.asyncstream.ByteArrayStream;
import app.pdf.core.common.factory.PdfParserFactory;
import app.stream.tokens.TokenReader;
import app.tree.runtime.system.types.PositionException;
import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfDocument;
import pdf.objectstream.StreamObject;
import pdf.xref.ObjectRegistry;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PdfPageNodeTest {
    /** Objects 1 catalog, 2 the Pages root, 3 and 4 pages, read from a file without a table. */
    static ObjectRegistry registry(String root, String kid) {
        // The root text is spliced in as object 2, and kid is added into the first page's
        // dictionary. The file carries no cross-reference table, so the registry is rebuilt before
        // any object is looked up.
        String file = "%PDF-1.4\n1 0 obj\n<</Type/Catalog/Pages 2 0 R>>\nendobj\n2 0 obj\n" + root + "\nendobj\n"
                + "3 0 obj\n<</Type/Page/Parent 2 0 R" + kid + ">>\nendobj\n4 0 obj\n<</Type/Page/Parent 2 0 R>>\nendobj\n";
        ObjectRegistry registry = new PdfDocument(new TokenReader(new ByteArrayStream(file.getBytes(StandardCharsets.ISO_8859_1)), 0, true)).getXref();
        registry.rebuild();
        return registry;
    }

    static PageTreeNode root(ObjectRegistry registry) {
        // Object 2 with generation 0 is the Pages root, and toNode wraps it as a PageTreeNode.
        return PdfParserFactory.toNode(registry.getObject(2, 0));
    }

    @Test
    void findsInsertsAndRemovesPages() {
        PageTreeNode root = root(registry("<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>", ""));
        // getPage numbers pages from 1, so page 2 is object 4, the second kid.
        assertEquals(4, ((PageTreeNode) root.getPage(2)).getObjectNumber());
        // appendPage adds a new page as the last kid and raises the root's Count from 2 to 3. The
        // new dictionary has Type Page, a Parent that refers to object 2, and a Contents entry
        // already marked dirty.
        PageTreeNode added = (PageTreeNode) root.appendPage();
        assertEquals(3, root.getCount().intValue());
        assertEquals(3, root.getKids().length);
        PdfDictionary page = added.getObject().asDictionary();
        assertEquals("Page", page.getItem("Type").asName().getName());
        assertEquals(2, page.getItem("Parent").getIndirect().getObjectNumber());
        assertTrue(page.getItem("Contents").isDirty());
        // Inserting at 1 places a page before the first, so the appended page moves from number 3
        // to 4 and Count becomes 4. Two removals at 1 then bring Count back to 2.
        root.insertPage(1);
        assertEquals(4, root.getCount().intValue());
        assertSame(added, root.getPage(4));
        assertTrue(root.removePage(1));
        assertTrue(root.removePage(1));
        assertEquals(2, root.getCount().intValue());
    }

    @Test
    void pageAttributesInheritAndChange() {
        // MediaBox and Rotate sit only on the Pages root, so page 1 gets them by inheritance. With
        // no CropBox anywhere, the crop box is the very same object as the media box.
        ObjectRegistry registry = registry("<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2/MediaBox[0 0 612 792]/Rotate 90>>", "");
        PdfPage page = new PdfPage((PageTreeNode) root(registry).getPage(1));
        assertEquals(612.0, page.getMediaBox().getUpperX());
        assertEquals(90, page.getRotation().intValue());
        assertSame(page.getMediaBox(), page.getCropBox());
        // setSize writes a MediaBox into object 3's own dictionary rather than the root's, with
        // the height 300 as its upper y.
        page.setSize(200, 300);
        PdfDictionary own = (PdfDictionary) registry.getObject(3, 0).getValue();
        assertEquals(300.0, own.getItem("MediaBox").toArray().getUry());
        // setPaperSize(0) replaces the box again, giving an upper y of 792.
        page.setPaperSize(0);
        assertEquals(792.0, page.getMediaBox().getUpperY());
        assertNull(page.getAnnotations());

        // Each content stream gets a fresh object number from nextObjectId before it is handed to
        // the page.
        CosBase first = new CosBase(registry.getObject(3, 0), registry.nextObjectId(), 0, new StreamObject(null, new byte[0]));
        CosBase second = new CosBase(registry.getObject(3, 0), registry.nextObjectId(), 0, new StreamObject(null, new byte[0]));
        page.addContents(first);
        // addContents followed by insertContentAt(1) leaves two streams. Inserting at 0 then puts
        // the third at the front.
        page.insertContentAt(1, second);
        assertEquals(2, page.getContents().toArray().getCount());
        CosBase third = new CosBase(registry.getObject(3, 0), registry.nextObjectId(), 0, new StreamObject(null, new byte[0]));
        page.insertContentAt(0, third);
        assertSame(third, page.getContents().toArray().get(0));
        // A stream added through the page is registered with an xref entry of type 1.
        assertEquals(1, registry.findEntry(first.getObjectNumber(), 0).getType());
    }

    @Test
    void addedContentsKeepTheExistingStreams() {
        ObjectRegistry registry = registry("<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2/MediaBox[0 0 612 792]>>", "");
        PdfPage page = new PdfPage((PageTreeNode) root(registry).getPage(1));
        CosBase[] streams = new CosBase[3];
        // Three streams are added one by one, and each must stay at its own position, so a later
        // addContents neither drops nor reorders the earlier streams.
        for (int i = 0; i < 3; i++) {
            streams[i] = new CosBase(registry.getObject(3, 0), registry.nextObjectId(), 0, new StreamObject(null, new byte[0]));
            page.addContents(streams[i]);
        }
        for (int i = 0; i < 3; i++) {
            assertSame(streams[i], page.getContents().toArray().get(i));
        }
    }

    @Test
    void pageZeroIsNotRemoved() {
        PageTreeNode root = root(registry("<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>", ""));
        // Page numbers start at 1, so 0 is refused and Count stays at 2.
        assertFalse(root.removePage(0));
        assertEquals(2, root.getCount().intValue());
    }

    @Test
    void errorPaths() {
        PageTreeNode root = root(registry("<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>", ""));
        // Numbers beyond the page count give null or false, and negative numbers are refused too.
        assertNull(root.getPage(9));
        assertFalse(root.removePage(3));
        assertFalse(root.removePage(-1));
        // PdfPage accepts a node that is a page, not the Pages root. insertContentAt rejects a
        // negative index with ArgumentError.
        assertThrows(app.tree.runtime.system.types.ArgumentError.class, () -> new PdfPage(root));
        assertThrows(app.tree.runtime.system.types.ArgumentError.class,
                () -> new PdfPage((PageTreeNode) root.getPage(1)).insertContentAt(-1, null));
        // This root lists itself as its only kid while claiming five pages, so insertPage meets
        // the cycle and throws PositionException.
        PageTreeNode cyclic = root(registry("<</Type/Pages/Kids[2 0 R]/Count 5>>", ""));
        assertThrows(PositionException.class, () -> cyclic.insertPage(1));
    }
}
