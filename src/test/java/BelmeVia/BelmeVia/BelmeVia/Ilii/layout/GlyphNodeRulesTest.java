/*
 * Checks the error and fallback rules of content walking and glyph nodes: malformed content fails
 * with exact messages, and text a font cannot encode is refused without output. Font changes
 * record substitutions and widths. Every walk builds a fresh one-page document through
 * GlyphNodeTest.page, where /F1 is the only font resource.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.pdf.core.FontSubstitutions;
import app.pdf.core.edit.embedding.FontEmbedder;
import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.fonts.TrueTypeFont;
import app.pdf.core.edit.fontspec.FontSpecPart;
import app.pdf.core.edit.fontspec.NameSpec;
import app.pdf.core.edit.graphics.StandardFontSource;
import app.pdf.core.edit.graphics.TrueTypeFontSource;
import app.tree.runtime.system.types.CorruptedObjectException;
import org.junit.jupiter.api.Test;
import pdf.document.PdfDocumentWrapper;
import pdf.objectstream.PdfString;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

class GlyphNodeRulesTest {
    /**
     * Parse errors surface from this call, since the rejection cases assert on walk itself.
     */
    static ContentWalker walk(String content) {
        return new ContentWalker(GlyphNodeTest.page(new PdfDocumentWrapper(4), content));
    }

    @Test
    void contentTheWalkerRejects() {
        // Each pair holds content and the exact message, and offsets count characters from 0, so
        // in "BT /F1 Tf" the Tf starts at 7. /F9 fails like a missing Tf because only /F1 is in
        // the resources. Trailing operands with no operator are rejected at the end.
        String[][] cases = {
                {"BT /F1 Tf (x) Tj ET", "Operator Tf at offset 7 needs 2 number operands."},
                {"BT (x) Tj ET", "Operator Tj at offset 7 shows text without a font of the page resources selected."},
                {"BT /F9 12 Tf (x) Tj ET", "Operator Tj at offset 17 shows text without a font of the page resources selected."},
                {"BT /F1 12 Tf (x) TJ ET", "Operator TJ at offset 17 needs an array operand."},
                {"BT /F1 12 Tf 1 0 0 1 Tm ET", "Operator Tm at offset 21 needs 6 number operands."},
                {"BT /F1 12 Tf 1 2", "The content ends with operands but no operator."}};
        for (String[] c : cases) {
            // The content doubles as the failure message, so a broken case names itself.
            assertEquals(c[1], assertThrows(CorruptedObjectException.class, () -> walk(c[0])).getMessage(), c[0]);
        }
    }

    @Test
    void encodingSplittingAndFontRules() {
        GlyphNode hello = walk(GlyphNodeTest.HELLO).getNodes()[0];
        PdfString[] out = {null};
        // An unencodable character returns false and leaves the output slot at null.
        assertFalse(hello.encodeText("\u4e00", 0, out));
        assertNull(out[0]);
        assertTrue(hello.encodeText("\u20ac", 0, out));
        assertEquals("\u0080", out[0].raw());
        // An empty string cannot be split, even at 0..0.
        assertFalse(walk("BT /F1 12 Tf () Tj ET").getNodes()[0].split(0, 0, new GlyphNode[1]));

        PdfFont[] font = {null};
        // Font creation from a name alone fails here and leaves the font slot null.
        assertFalse(FontEmbedder.createFont(new FontSpecPart[] {new NameSpec("Arial")}, "Hi", hello.getHolder(), 0, false, false,
                out, font, new String[1]));
        assertNull(font[0]);

        ContentWalker walker = walk(GlyphNodeTest.HELLO);
        hello = walker.getNodes()[0];
        PdfFont courier = hello.changeFont(new StandardFontSource("Courier"), false, false, "Hello", 0);
        PdfFont times = hello.changeFont(new StandardFontSource("Times-Roman"), false, false, "Hello", 0);
        // Tracking starts only after the two changeFont calls, so just the replaceFont below is
        // recorded. That gives one entry, whose first element is times, the font the node held
        // when courier was swapped in.
        FontSubstitutions.track(walker.getLayer().document);
        hello.replaceFont(courier, "F2");
        assertEquals(1, FontSubstitutions.registry(walker.getLayer().document).entries().size());
        assertEquals(times, FontSubstitutions.registry(walker.getLayer().document).entries().get(0)[0]);
        // Courier glyphs are 600 units wide, so five at size 12 give 5 × 600 × 12 / 1000 = 36.
        assertEquals(36.0, hello.totalWidth(true), 1e-9);
    }

    @Test
    void trueTypeSourceMeasuresWithTheProgramWidths() throws Exception {
        Path file = Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf");
        // The test is skipped, not failed, where the font file is absent.
        assumeTrue(Files.exists(file), "DejaVuSerif.ttf is not installed");
        GlyphNode wim = walk("BT /F1 10 Tf 1 0 0 1 100 700 Tm (Wim) Tj ET").getNodes()[0];
        PdfFont program = wim.changeFont(new TrueTypeFontSource("DejaVu Serif", Files.readAllBytes(file)), true, false, "Wim", 0);
        assertTrue(program instanceof TrueTypeFont && program.isEmbedded());
        assertEquals("DejaVuSerif", program.baseFont().getName());
        // Per-character widths at size 10 come from the embedded program: 10.28 for W is 1028
        // units per 1000, 3.20 for i and 9.48 for m.
        assertEquals(10.28, wim.measure(0, 0, true), 1e-9);
        assertEquals(3.20, wim.measure(1, 1, true), 1e-9);
        assertEquals(9.48, wim.measure(2, 2, true), 1e-9);
    }
}
