/*
 * Checks Type1 simple font dictionaries built from hand-made objects: FirstChar and Widths, and
 * the ToUnicode CMap read from a stream. It also covers encoding and measuring text, replacing
 * ToUnicode, and font descriptors read from a dictionary or built into one. The font helper makes
 * a Helvetica dictionary with or without Widths and ToUnicode, and WidthRunsTest supplies the
 * number and array helpers.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import lib.pdf.core.text.cmaps.CMap;
import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;
import pdf.objectstream.PdfString;
import pdf.objectstream.StreamObject;

import java.nio.charset.StandardCharsets;

import static BelmeVia.BelmeVia.BelmeVia.Ilii.type1.WidthRunsTest.array;
import static BelmeVia.BelmeVia.BelmeVia.Ilii.type1.WidthRunsTest.num;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FontDictionaryTest
{
    /**
     * Codes are one byte long. bfchar maps 0x20 and 0x21 to space and '!', and the first bfrange
     * maps 0x41..0x43 to A..C by increment. The array form maps 0x61 and 0x62 to a and b one by
     * one.
     */
    private static final String CMAP = "/CIDInit /ProcSet findresource begin 12 dict begin begincmap\n"
            + "1 begincodespacerange <00> <FF> endcodespacerange\n"
            + "2 beginbfchar <20> <0020> <21> <0021> endbfchar\n"
            + "2 beginbfrange <41> <43> <0041> <61> <62> [<0061> <0062>] endbfrange\nendcmap end end\n";

    @Test
    void simpleFontReadsWidthsAndToUnicode()
    {
        Type1SimpleFont font = font(true);
        assertEquals(32, font.getFirstChar());
        // Widths holds three entries, for codes 32, 33 and 34.
        assertEquals(3, font.getWidths().size());
        CMap toUnicode = font.getToUnicode();
        assertEquals("!", toUnicode.lookup(0x21));
        assertEquals("B", toUnicode.lookup(0x42));
        assertEquals("b", toUnicode.lookup(0x62));
        PdfString[] out = new PdfString[1];
        // '!' is refused even though the CMap maps 0x21 to it, while " A" encodes to the same two
        // characters.
        assertFalse(font.encodeText("!", out));
        assertTrue(font.encodeText(" A", out));
        assertEquals(" A", out[0].raw());
        // The space width 278 at size 10 gives 278 × 10 / 1000 = 2.78.
        assertEquals(2.78, font.measureString(" ", 10), 1e-9);
        assertEquals("Helvetica", font.getBaseFont().getName());
        assertEquals("Type1", font.getType().getName());
    }

    @Test
    void toUnicodeIsReplacedByAStoredCMapOnly()
    {
        Type1SimpleFont font = font(true);
        CMap loose = new CMap(null);
        // A CMap with no stream is rejected with ArgumentError.
        assertThrows(ArgumentError.class, () -> font.setToUnicode(loose));
        StreamObject stream = new StreamObject(null, CMAP.getBytes(StandardCharsets.ISO_8859_1));
        CosBase holder = new CosBase(null, 9, 0, stream);
        CMap replacement = new CMap(stream.getSource().toAsyncStream());
        replacement.load(stream);
        font.setToUnicode(replacement);
        assertSame(replacement, font.getToUnicode());
        // The font stores the indirect holder, not the bare stream, under /ToUnicode.
        assertSame(holder, font.getDictionary().getObject("ToUnicode"));
    }

    @Test
    void standardFontWithoutWidthsUsesItsMetrics()
    {
        Type1SimpleFont font = font(false);
        // Without Widths, measuring falls back to the standard metrics: Helvetica "Hello" is 2278
        // units, 27.336 at size 12.
        assertEquals(27.336, font.measureString("Hello", 12), 1e-9);
        PdfString[] out = new PdfString[1];
        assertFalse(font.encodeText("\u4e00", out));
    }

    @Test
    void fontDescriptorReadsItsEntries()
    {
        DictionaryObject dict = new DictionaryObject(null);
        // The six letters and '+' form a subset tag, which getBaseFontName drops to give Arial.
        dict.put("FontName", new NameObject(dict, "ABCDEF+Arial"));
        dict.put("Flags", num(32));
        dict.put("Ascent", num(905));
        dict.put("Descent", num(-212));
        dict.put("FontBBox", array(num(-665), num(-325), num(2000), num(1040)));
        dict.put("ItalicAngle", num(0));
        dict.put("StemV", num(80));
        FontDescriptor descriptor = new FontDescriptor(font(false), new CosBase(null, 5, 0, dict));
        assertEquals("Arial", descriptor.getBaseFontName());
        assertEquals(32, descriptor.getFlags());
        assertEquals(905, descriptor.getAscent().intValue());
        assertEquals(-212, descriptor.getDescent().intValue());
        assertEquals(-665, descriptor.getFontBBox().getLowerX());
        assertEquals(1040, descriptor.getFontBBox().getUpperY());
        assertEquals(80, descriptor.getStemV().intValue());
        // Entries missing from the dictionary, XHeight and FontFile here, read as null.
        assertNull(descriptor.getXHeight());
        assertNull(descriptor.getFontFile());
        // A descriptor needs a font; null throws ArgumentNullError.
        assertThrows(ArgumentNullError.class, () -> new FontDescriptor(null, new CosBase(null, 5, 0, dict)));

        pdf.objectstream.PdfDocument document = new pdf.objectstream.PdfDocument();
        // This font's holder belongs to a real document, so the building constructor below can
        // register a new object there.
        Type1SimpleFont font = new Type1SimpleFont(new CosBase(document, document.getRootObjectNumber(), 0, dict));
        // Name, flags, bbox, italic angle, ascent and descent repeat the dictionary values above
        // in that order, followed by a cap height of 716 and a stem width of 80.
        FontDescriptor built = new FontDescriptor(font, lib.pdf.core.engine.factory.PdfParserFactory.createName("Arial"), 32,
                array(num(-665), num(-325), num(2000), num(1040)), num(0), num(905), num(-212), num(716), num(80));
        // The built descriptor is an indirect object with a positive number and /Type
        // /FontDescriptor.
        assertTrue(built.getObjectNumber() > 0);
        assertEquals("FontDescriptor", built.getDictionary().getItem("Type").asName().getName());
        assertEquals(716, built.getCapHeight().intValue());
        assertEquals("Arial", built.getBaseFontName());
    }

    private static Type1SimpleFont font(boolean withWidths)
    {
        DictionaryObject dict = new DictionaryObject(null);
        dict.put("Type", new NameObject(dict, "Font"));
        dict.put("Subtype", new NameObject(dict, "Type1"));
        dict.put("BaseFont", new NameObject(dict, "Helvetica"));
        if (withWidths)
        {
            // With FirstChar 32 and three widths, only codes 32..34 have an entry in Widths.
            dict.put("FirstChar", num(32));
            dict.put("Widths", array(num(278), num(0), num(556)));
            StreamObject cmap = new StreamObject(null, CMAP.getBytes(StandardCharsets.ISO_8859_1));
            dict.put("ToUnicode", new CosBase(null, 8, 0, cmap));
        }
        return new Type1SimpleFont(new CosBase(null, 7, 0, dict));
    }
}
