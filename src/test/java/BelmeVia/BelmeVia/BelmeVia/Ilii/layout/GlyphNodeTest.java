/*
 * Exercises glyph nodes end to end on one-page documents whose /F1 resource is Helvetica:
 * measuring runs, adding and removing decorations, restyling, changing fonts and splitting. Some
 * tests read the walker's layer bytes directly. Others use saved, which writes the document out
 * and parses it back, so those assertions see the content as stored. The expected strings show
 * each change bracketing the text with operators that set a state and others that put the earlier
 * state back afterwards.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.asyncstream.ByteArrayStream;
import app.bucketlist.PageTreeNode;
import app.pdf.core.edit.color.RgbColor;
import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.graphics.StandardFontSource;
import app.stream.tokens.TokenReader;
import lib.pdf.core.model.page.Page;
import lib.pdf.core.util.factory.PdfParserFactory;
import lib.pdf.core.util.filters.Filters;
import org.junit.jupiter.api.Test;
import pdf.document.PdfDocumentWrapper;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDocument;
import pdf.objectstream.StreamObject;
import pdf.xref.XrefRegistry;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class GlyphNodeTest {
    /**
     * Helvetica at size 12, placed by Tm at (100, 700); the other tests build on these numbers.
     */
    static final String HELLO = "BT /F1 12 Tf 1 0 0 1 100 700 Tm (Hello) Tj ET";

    /** A one-page document whose content is the text given and whose /F1 is Helvetica. */
    static Page page(PdfDocumentWrapper document, String content) {
        // The page is appended to the document's page tree before its content and resources are
        // filled in.
        Page page = new Page((PageTreeNode) document.getDocument().getPageTree().appendPage());
        StreamObject stream = PdfParserFactory.createStreamContent(Filters.get(2), PdfParserFactory.createParameters(page),
                content.getBytes(StandardCharsets.ISO_8859_1));
        // The contents entry is an indirect reference to a new object holding the stream, so saved
        // can later find it by object number.
        page.setContents(PdfParserFactory.createReference(page, page.getDocument().nextObjectId(), 0, PdfParserFactory.createStream(page, stream)));
        DictionaryObject font = new DictionaryObject(null);
        font.put("Type", new NameObject(null, "Font"));
        font.put("Subtype", new NameObject(null, "Type1"));
        font.put("BaseFont", new NameObject(null, "Helvetica"));
        DictionaryObject fonts = new DictionaryObject(null);
        // Only /F1 is declared, so a font added by changeFont must take another name, F2 in
        // changeFontAndSplit.
        fonts.put("F1", new CosBase(page.getResources(), page.getDocument().nextObjectId(), 0, font));
        page.getResources().put("Font", fonts);
        return page;
    }

    /** Writes the walker's layer, saves the document and reads the page content back from the saved file. */
    static String saved(PdfDocumentWrapper document, Page page, ContentWalker walker) {
        walker.save();
        ByteArrayStream file = new ByteArrayStream();
        // Saving to bytes and reading them back through a fresh PdfDocument, with the
        // cross-reference table rebuilt, checks what was written rather than the in-memory
        // objects.
        document.save(file);
        XrefRegistry registry = (XrefRegistry) new PdfDocument(new TokenReader(new ByteArrayStream(file.toByteArray()), 0, true)).getXref();
        registry.rebuild();
        // The object number of the original page's contents locates the same stream in the reread
        // file.
        Path contents = registry.getObject(((Path) page.getContents()).getObjectNumber(), 0);
        return new String(((StreamObject) contents.resolve()).getBytes(), StandardCharsets.ISO_8859_1);
    }

    @Test
    void geometryOfTextRuns() {
        ContentWalker walker = new ContentWalker(page(new PdfDocumentWrapper(4),
                "BT /F1 12 Tf 1 0 0 1 100 700 Tm (Hello) Tj [(Wo) -500 (rld)] TJ ET"));
        GlyphNode hello = walker.getNodes()[0];
        // Helvetica widths H 722, e 556, l 222, l 222 and o 556 sum to 2278 units, and 2278 × 12 /
        // 1000 = 27.336. xAt(1) is 100 plus H's 8.664.
        assertEquals(27.336, hello.totalWidth(true), 1e-9);
        assertEquals(108.664, hello.xAt(1), 1e-9);
        // The bottom is 700 minus 207 × 12 / 1000 = 697.516, and the top adds the size 12. Indices
        // 1..3 (e, l, l) span 1000 units, hence 12 wide.
        assertArrayEquals(new double[] {100, 697.516, 127.336, 709.516}, hello.bounds(0, 4, true), 1e-9);
        assertArrayEquals(new double[] {108.664, 697.516, 120.664, 709.516}, hello.bounds(1, 3, true), 1e-9);
        GlyphNode world = walker.getNodes()[1];
        assertEquals(127.336, world.xAt(0), 1e-9);
        // "World" sums to 2611 units, which is 31.332 at size 12. The -500 in the array moves the
        // pen a further 500 × 12 / 1000 = 6 to the right.
        assertEquals(31.332 + 6.0, world.totalWidth(true), 1e-9);
        // The combined bounds run from the first node's start to 100 + 27.336 + 37.332 = 164.668.
        assertArrayEquals(new double[] {100, 697.516, 164.668, 709.516},
                GlyphNode.computeBounds(walker.getNodes(), 0, 4, true), 1e-9);
    }

    @Test
    void decorationsGoInAndComeOut() {
        PdfDocumentWrapper document = new PdfDocumentWrapper(4);
        String rest = " BT /F1 12 Tf 1 0 0 1 100 600 Tm (Hi) Tj ET BT /F1 12 Tf 1 0 0 1 100 500 Tm (Yo) Tj ET";
        Page page = page(document, HELLO + rest);
        ContentWalker walker = new ContentWalker(page);
        GlyphNode hello = walker.getNodes()[0];
        hello.setUnderline(true);
        // The underline goes in front of the whole content as its own q ... Q fill, with a width
        // matching the run's 27.336.
        assertEquals("q 0 0 0 rg 100 697.7644 27.336 0.6 re f Q " + HELLO + rest, saved(document, page, walker));
        hello.clearUnderline();
        GlyphNode.Decorations decorations = new GlyphNode.Decorations();
        GlyphNode[] nodes = {walker.getNodes()[2], hello, walker.getNodes()[1]};
        // The nodes are passed out of page order; the fill rectangle written is the explicit 100,
        // 600, 30, 12.
        GlyphNode.applyHighlight(decorations, new RgbColor(1, 1, 0), walker.getLayer(), nodes, 100, 600, 30, 12);
        GlyphNode.applyClip(decorations, walker.getLayer(), nodes, 90, 490, 50, 230);
        // The fill comes first. The clip then opens with q and W n before the content and closes
        // with Q after it.
        assertEquals("q 1 1 0 rg 100 600 30 12 re f Q q 90 490 50 230 re W n " + HELLO + rest + " Q", saved(document, page, walker));
        GlyphNode.clearFill(decorations, walker.getLayer());
        GlyphNode.clearClip(decorations, walker.getLayer());
        hello.setHighlight(new RgbColor(0, 0, 1), true);
        hello.clearHighlight();
        // After both decorations are cleared, and a highlight is set and cleared, the saved
        // content equals the original.
        assertEquals(HELLO + rest, saved(document, page, walker));
    }

    @Test
    void aClearedHighlightStaysClearedAfterAMove() {
        ContentWalker walker = new ContentWalker(page(new PdfDocumentWrapper(4), HELLO));
        GlyphNode hello = walker.getNodes()[0];
        hello.setHighlight(new RgbColor(0, 0, 1), true);
        hello.clearHighlight();
        hello.moveTo(10, 20, 0);
        // The move wraps the text in a new Tm and restores the original matrix after Tj; no
        // highlight fill comes back.
        assertEquals("BT /F1 12 Tf 1 0 0 1 100 700 Tm 1 0 0 1 10 20 Tm (Hello) Tj 1 0 0 1 100 700 Tm ET",
                new String(walker.getLayer().toBytes(), StandardCharsets.ISO_8859_1));
    }

    @Test
    void recolouringTwiceReplacesTheTrackedColour() {
        ContentWalker walker = new ContentWalker(page(new PdfDocumentWrapper(4), "0 0 1 rg " + HELLO));
        GlyphNode hello = walker.getNodes()[0];
        hello.setColor(new RgbColor(1, 0, 0));
        hello.setColor(new RgbColor(0, 1, 0));
        // The second colour puts green in place of the leading blue, while the operators after Tj
        // carry red and then the original blue.
        assertEquals("0 1 0 rg BT /F1 12 Tf 1 0 0 1 100 700 Tm (Hello) Tj 1 0 0 rg 0 0 1 rg ET",
                new String(walker.getLayer().toBytes(), StandardCharsets.ISO_8859_1));
    }

    @Test
    void restyleInsertsStateAroundTheText() {
        PdfDocumentWrapper document = new PdfDocumentWrapper(4);
        Page page = page(document, HELLO);
        ContentWalker walker = new ContentWalker(page);
        GlyphNode hello = walker.getNodes()[0];
        hello.setHorizontalScale(50);
        hello.setColor(new RgbColor(1, 0, 0));
        // Scale and colour go between Tm and the text. Only Tz gets a restoring operator, 100 Tz,
        // and no colour follows the Tj.
        assertEquals("BT /F1 12 Tf 1 0 0 1 100 700 Tm 50 Tz 1 0 0 rg (Hello) Tj 100 Tz ET", saved(document, page, walker));
        walker = new ContentWalker(page(document = new PdfDocumentWrapper(4), HELLO));
        hello = walker.getNodes()[0];
        hello.setStyle(1);
        hello.setMatrix(new double[] {2, 0, 0, 2, 50, 60});
        // Style 1 adds a line width and text render mode 2 (fill then stroke) ahead of the text,
        // and 1 w and 0 Tr come back at the end. The new matrix follows the original Tm, which
        // appears twice after the Tj.
        assertEquals("BT /F1 12 Tf 1 0 0 1 100 700 Tm 0.336 w 2 Tr 1 0 0 1 100 699.99999 Tm 2 0 0 2 50 60 Tm (Hello) Tj"
                + " 1 0 0 1 100 700 Tm 1 0 0 1 100 700 Tm 1 w 0 Tr ET", new String(walker.getLayer().toBytes(), StandardCharsets.ISO_8859_1));
        GlyphNode.SizeHint size = new GlyphNode.SizeHint();
        size.set(36);
        hello.applyFontSize(size);
        // The size hint of 36, against the scale 2 of the matrix set above, gives a font size of
        // 18.
        assertEquals(18f, hello.getTransform().fontSize());
        hello.moveTo(10, 20, 0);
        // After moveTo, the first glyph sits at the new x of 10.
        assertEquals(10.0, hello.xAt(0), 1e-9);
    }

    @Test
    void changeFontAndSplit() {
        PdfDocumentWrapper document = new PdfDocumentWrapper(4);
        Page page = page(document, HELLO);
        ContentWalker walker = new ContentWalker(page);
        GlyphNode hello = walker.getNodes()[0];
        // The new source becomes a second font resource. The width uses Helvetica-Bold: H 722, e
        // 556, l 278, l 278 and o 611 make 2445 units, which is 29.34 at size 12.
        PdfFont bold = hello.changeFont(new StandardFontSource("Helvetica-Bold"), false, false, "Hello", 0);
        assertEquals("Helvetica-Bold", bold.baseFont().getName());
        assertEquals("F2", hello.getTransform().fontName());
        assertEquals(29.34, hello.totalWidth(true), 1e-9);
        String content = saved(document, page, walker);
        // The saved content selects /F2 at the start and puts /F1 12 Tf back after the run, with
        // the original Tm around the text.
        assertEquals("BT /F2 12 Tf 1 0 0 1 100 700 Tm 1 0 0 1 100 700 Tm (Hello) Tj 1 0 0 1 100 700 Tm /F1 12 Tf ET", content);
        GlyphNode[] out = new GlyphNode[1];
        walker = new ContentWalker(page(new PdfDocumentWrapper(4), HELLO));
        hello = walker.getNodes()[0];
        // Splitting at 1..3 leaves "H" ahead as its own Tj, keeps "ell" in this node and moves "o"
        // into out[0]. The node now starts where e was, at 108.664.
        assertEquals(true, hello.split(1, 3, out));
        assertEquals("ell", hello.getTextBuffer().text());
        assertEquals("o", out[0].getTextBuffer().text());
        assertEquals(108.664, hello.xAt(0), 1e-9);
        assertEquals("BT /F1 12 Tf 1 0 0 1 100 700 Tm (H) Tj (ell) Tj (o) Tj ET", new String(walker.getLayer().toBytes(), StandardCharsets.ISO_8859_1));
    }

    @Test
    void splittingAnArrayKeepsTheKerningWithTheCharacterBefore() {
        PdfDocumentWrapper document = new PdfDocumentWrapper(4);
        Page page = page(document, "BT /F1 10 Tf 1 0 0 1 50 400 Tm [(ab) 250 (c)] TJ ET");
        ContentWalker walker = new ContentWalker(page);
        GlyphNode[] out = new GlyphNode[1];
        // a and b are 556 units each, 11.12 at size 10, and the 250 adjustment moves the pen back
        // 2.5. So c starts at 50 + 11.12 - 2.5 = 58.62, and the 250 stays in the first array with
        // b.
        assertEquals(true, walker.getNodes()[0].split(0, 1, out));
        assertEquals(58.62, out[0].xAt(0), 1e-9);
        assertEquals("BT /F1 10 Tf 1 0 0 1 50 400 Tm [(ab) 250] TJ [(c)] TJ ET", saved(document, page, walker));
    }
}
