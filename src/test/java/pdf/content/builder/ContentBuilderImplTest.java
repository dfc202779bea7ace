/*
 * Builds page content. A builder queues path and colour operators for a page. build writes them,
 * wrapped in q/Q, into the page's FlateDecode-filtered Contents stream. Colour and colour-space
 * kinds that the builder does not list are rejected.
 */
package pdf.content.builder;

import app.pdf.core.common.factory.PdfParserFactory;
import app.bucketlist.PageTreeNode;
import lib.pdf.core.model.page.Page;
import lib.pdf.core.util.colors.Color;
import lib.pdf.core.util.colorspaces.ColorSpace;
import lib.pdf.core.util.runtime.lang.NotSupportedException;
import org.junit.jupiter.api.Test;
import pdf.document.PdfDocument;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.StreamObject;
import app.asyncstream.ByteArrayStream;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ContentBuilderImplTest {
    /**
     * Creates a new empty version-4 document and appends one page under the catalog's Pages node.
     */
    private static PageTreeNode newPage() {
        PdfDocument document = new PdfDocument(new ByteArrayStream(), 4);
        return (PageTreeNode) PdfParserFactory.toNode(document.getCatalog().getRoot().getItem("Pages").getIndirect()).appendPage();
    }

    /**
     * Resolves the page's Contents stream, checks its filter, and reads the bytes as ISO-8859-1 so
     * that each byte maps to one char.
     */
    private static String contents(PageTreeNode page) {
        StreamObject stream = (StreamObject) ((PdfDictionary) page.getObject()).getItem("Contents").getIndirect().resolve();
        assertEquals("FlateDecode", stream.getItem("Filter").asName().getName());
        return new String(stream.getBytes(), StandardCharsets.ISO_8859_1);
    }

    @Test
    void buildsOperatorsIntoTheContentsStream() {
        PageTreeNode page = newPage();
        ContentBuilderImpl builder = new ContentBuilderImpl(new Page(page));
        builder.rectangle(10, 20, 100, 50).closePath();
        // rectangle and closePath each queue one operator.
        assertEquals(2, builder.operatorCount());
        builder.build();
        // build empties the queue, so a later build writes only what was added after it.
        assertEquals(0, builder.operatorCount());
        assertEquals("q 10 20 100 50 re h Q", contents(page));

        // The DeviceRGB fill space emits cs plus three scn values, and the Pattern space with a
        // named colour emits /P1 SCN. The final stroke space emits CS with no colour.
        builder.setFillColorSpace(new ColorSpace(1, "DeviceRGB")).setFillColor(new Color(1, new double[] {1, 0, 0.5}))
                .setStrokeColorSpace(new ColorSpace(128, "Pattern")).setStrokeColor(new Color(256, "P1"))
                .setStrokeColorSpace(new ColorSpace(16, "CalRGB"));
        builder.build();
        // The second build replaces the stream contents rather than appending to the first build's
        // output.
        assertEquals("q /DeviceRGB cs 1 0 0.5 scn /Pattern CS /P1 SCN /CalRGB CS Q", contents(page));
    }

    @Test
    void rejectsUnlistedColourKinds() {
        ContentBuilderImpl builder = new ContentBuilderImpl(new Page(newPage()));
        // Kinds outside the listed ones are refused with NotSupportedException.
        assertThrows(NotSupportedException.class, () -> builder.setFillColor(new Color(3, new double[] {0})));
        assertThrows(NotSupportedException.class, () -> builder.setStrokeColor(new Color(8, new double[] {0})));
        assertThrows(NotSupportedException.class, () -> builder.setFillColorSpace(new ColorSpace(5, "X")));
        assertThrows(NotSupportedException.class, () -> builder.setStrokeColorSpace(new ColorSpace(0, "X")));
    }
}
