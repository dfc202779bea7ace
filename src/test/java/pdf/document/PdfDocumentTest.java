/*
 * Creates, saves, reopens and updates PDF documents. The wrapper builds a core document with a
 * catalog and a page tree. It saves either as a full file or, into its own source, as an appended
 * revision. The revision writer appends changes to an opened document, and page contents and an
 * Info title must survive a save and read back.
 */
package pdf.document;

import app.asyncstream.ByteArrayStream;
import app.core.common.ArgumentOutOfRangeError;
import org.junit.jupiter.api.Test;
import app.bucketlist.PageTreeNode;
import pdf.content.builder.ContentBuilder;
import pdf.info.DocInfoMetadata;
import pdf.model.PageCollection;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamObject;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PdfDocumentTest {
    /**
     * One char per byte, so string offsets line up with byte offsets.
     */
    private static String text(ByteArrayStream stream) {
        return new String(stream.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    @Test
    void createsSavesAndOpens() {
        // Version 4 produces the %PDF-1.4 header checked below.
        PdfDocumentWrapper wrapper = new PdfDocumentWrapper(4);
        PdfDocumentCore document = wrapper.getDocument();
        assertNotNull(document.getTrailer().getItem("Root"));
        assertNull(document.getInfo());
        assertFalse(document.isPdfA());
        // A new document has a Root entry and no Info. It is not PDF/A and has no pages.
        assertEquals(0, document.getPageTree().getCount());

        ByteArrayStream out = new ByteArrayStream();
        wrapper.save(out);
        String file = text(out);
        assertTrue(file.startsWith("%PDF-1.4\r\n"));
        assertTrue(file.contains("/Type /Catalog") && file.contains("/Type /Pages") && file.contains("/Count 0"));
        // There are three xref entries. Object 0 is the free-list head with generation 65535, and
        // object 1 starts at byte 17.
        assertTrue(file.contains("\r\nxref\r\n0 3\r\n0000000000 65535 f\r\n0000000017 00000 n\r\n"));
        // The trailer names object 1 as Root and gives Size 3, then startxref follows with the
        // table offset.
        assertTrue(file.contains("trailer\r\n<</Root 1 0 R/Size 3>>\r\nstartxref\r\n"));
        assertTrue(file.endsWith("%%EOF\r\n"));

        PdfDocument opened = new PdfDocument(new ByteArrayStream(out.toByteArray()), 4);
        assertEquals("Catalog", opened.getCatalog().getRoot().getItem("Type").asName().getName());
        assertEquals(0, opened.getPageTree().getCount());
        assertEquals(1, opened.getTrailer().getItem("Root").getIndirect().getObjectNumber());
    }

    @Test
    void appendsAnUpdateToItsOwnSource() {
        PdfDocumentWrapper wrapper = new PdfDocumentWrapper(5);
        // Saving into the document's own source writes the base file on the first save and appends
        // an update after it on the second.
        ByteArrayStream source = (ByteArrayStream) wrapper.getDocument().getSource();
        wrapper.save(source);
        int length = (int) source.getLength();
        wrapper.getDocument().getPageTree().appendPage();
        wrapper.save(source);
        String update = text(source).substring(length);
        // Appending a page causes object 2 to be written first in the update.
        assertTrue(update.startsWith("2 0 obj"));
        // /Prev must equal the number that follows the base file's startxref.
        assertTrue(update.contains("/Prev " + text(source).substring(0, length).split("startxref\r\n")[1].split("\r")[0]));

        PdfDocument opened = new PdfDocument(source, 5);
        assertEquals(1, opened.getPageTree().getCount());
        opened.getPageTree().appendPage();
        // RevisionWriterImpl appends a further update to the same stream for the opened document.
        RevisionWriter writer = new RevisionWriterImpl(source, opened);
        writer.update();
        writer.dispose();
        PdfDocument reopened = new PdfDocument(new ByteArrayStream(source.toByteArray()), 5);
        assertEquals(2, reopened.getPageTree().getCount());
        // getPage numbering starts at 1, so 2 is the page added through the revision writer.
        assertNotNull(((PageCollection) reopened.getPageTree()).getPage(2));
    }

    @Test
    void savesPagesContentAndTitleAndReadsThemBack() {
        PdfDocumentWrapper wrapper = new PdfDocumentWrapper(4);
        PdfDocument document = (PdfDocument) wrapper.getDocument();
        for (int i = 0; i < 2; i++) {
            ContentBuilder contents = document.getPageTree().appendPage().getContents();
            // Page i gets y 20 + i, so each page's content differs.
            contents.getPath().rectangle(10, 20 + i, 100, 50).closePath();
            contents.build();
        }
        DictionaryObject info = new DictionaryObject(null);
        new DocInfoMetadata(info).setTitle("Report");
        // Info becomes a new object: the next free object id, generation 0, wrapping the
        // dictionary.
        document.setInfo(new CosBase(new pdf.objectstream.PdfDocument(document), document.getCache().nextObjectId(), 0, info));
        ByteArrayStream out = new ByteArrayStream();
        wrapper.save(out);

        PdfDocument opened = new PdfDocument(new ByteArrayStream(out.toByteArray()), 4);
        assertEquals(2, opened.getPageTree().getCount());
        for (int i = 0; i < 2; i++) {
            PageTreeNode page = (PageTreeNode) opened.getPageTree().getPage(i + 1);
            PdfObject stream = ((PdfDictionary) page.getObject()).getItem("Contents").getIndirect().resolve();
            // The stream is compressed on save and decoded on read, so the operators compare as
            // plain text.
            assertEquals("q 10 " + (20 + i) + " 100 50 re h Q", new String(((StreamObject) stream).getBytes(), StandardCharsets.ISO_8859_1));
        }
        assertEquals("Report", new DocInfoMetadata(opened.getInfo().asDictionary()).getTitle());
    }

    @Test
    void rejectsVersionsAndNullStructures() {
        // Versions 8 and 0 both lie outside the accepted range.
        assertThrows(ArgumentOutOfRangeError.class, () -> new PdfDocumentWrapper(8));
        assertThrows(ArgumentOutOfRangeError.class, () -> new PdfDocumentWrapper(0));
        assertThrows(app.tree.runtime.system.types.ArgumentNullError.class, () -> new RevisionWriterImpl(new ByteArrayStream(), null));
    }
}
