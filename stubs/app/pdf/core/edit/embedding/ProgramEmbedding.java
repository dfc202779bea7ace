// Stand-in for TrueType/OpenType font embedding: a plain replacement that lets the project's code run (see README, Stand-ins).
package app.pdf.core.edit.embedding;

import app.pdf.core.edit.graphics.CompositeFace;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.StreamObject;

/**
 * STAND-IN for TrueType/OpenType font embedding (no font program parser or subsetter of its own).
 * The JDK reads the program (java.awt.Font.createFont, headless) and gives the metrics at 1000
 * units per em: glyph advances from a GlyphVector, Ascent and Descent from its line metrics and
 * FontBBox from the union of its glyph bounds. For a plain program it makes a simple /TrueType font,
 * WinAnsiEncoding, with /Widths for codes 32-255 from the characters those codes stand for; for a
 * CompositeFace a /Type0 font, Identity-H (each character its own code), with a CIDFontType2
 * descendant whose /W gives the advances of the characters the program maps and whose /CIDToGIDMap
 * stream gives their glyphs. When embed is set the program goes unchanged into /FontFile2; subset
 * is ignored.
 */
public final class ProgramEmbedding {
    private ProgramEmbedding() {
    }

    public static PdfDictionary dictionary(Location owner, String name, Object face, boolean embed, boolean subset) {
        boolean composite = face instanceof CompositeFace;
        byte[] program = composite ? ((CompositeFace) face).program() : (byte[]) face;
        Font font1000;
        try {
            font1000 = Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(program)).deriveFont(1000f);
        } catch (FontFormatException | IOException e) {
            throw new IllegalArgumentException("The font program of " + name + " cannot be read.", e);
        }
        FontRenderContext context = new FontRenderContext(null, false, true);
        char[] chars = new char[composite ? 0x10000 : 224];
        if (composite) {
            for (int c = 0; c < chars.length; c++) {
                chars[c] = (char) c;
            }
        } else {
            byte[] codes = new byte[chars.length];
            for (int code = 32; code <= 255; code++) {
                codes[code - 32] = (byte) code;
            }
            chars = new String(codes, Charset.forName("windows-1252")).toCharArray();
        }
        GlyphVector glyphs = font1000.createGlyphVector(context, chars);
        LineMetrics line = font1000.getLineMetrics(chars, 0, chars.length, context);
        int[] all = new int[font1000.getNumGlyphs()];
        for (int glyph = 0; glyph < all.length; glyph++) {
            all[glyph] = glyph;
        }
        GlyphVector outlines = font1000.createGlyphVector(context, all);
        Rectangle2D box = null;
        for (int glyph = 0; glyph < all.length; glyph++) {
            Rectangle2D bounds = outlines.getGlyphOutline(glyph).getBounds2D();
            if (!bounds.isEmpty()) {
                bounds.setRect(bounds.getX() - outlines.getGlyphPosition(glyph).getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
                box = box == null ? bounds : box.createUnion(bounds);
            }
        }
        PdfArray bbox = new PdfArray(null);
        bbox.add(new NumberObject(null, Math.round(box.getMinX())));
        bbox.add(new NumberObject(null, Math.round(-box.getMaxY())));
        bbox.add(new NumberObject(null, Math.round(box.getMaxX())));
        bbox.add(new NumberObject(null, Math.round(-box.getMinY())));
        DictionaryObject descriptor = new DictionaryObject(owner);
        descriptor.put("Type", new NameObject(null, "FontDescriptor"));
        descriptor.put("FontName", new NameObject(null, name));
        // Flags is always 32, the PDF Nonsymbolic bit, whatever the program; a full embedder sets
        // these bits from the font, such as Symbolic, FixedPitch or Italic.
        descriptor.put("Flags", new NumberObject(null, 32L));
        descriptor.put("FontBBox", bbox);
        descriptor.put("Ascent", new NumberObject(null, Math.round(line.getAscent())));
        descriptor.put("Descent", new NumberObject(null, -Math.round(line.getDescent())));
        if (embed && program != null) {
            descriptor.put("FontFile2", new StreamObject(owner, program));
        }
        DictionaryObject font = new DictionaryObject(owner);
        font.put("Type", new NameObject(null, "Font"));
        font.put("BaseFont", new NameObject(null, name));
        if (!composite) {
            font.put("Subtype", new NameObject(null, "TrueType"));
            font.put("Encoding", new NameObject(null, "WinAnsiEncoding"));
            font.put("FirstChar", new NumberObject(null, 32L));
            PdfArray widths = new PdfArray(null);
            for (int code = 32; code <= 255; code++) {
                widths.add(new NumberObject(null, Math.round(glyphs.getGlyphMetrics(code - 32).getAdvance())));
            }
            font.put("Widths", widths);
            font.put("FontDescriptor", descriptor);
            return font;
        }
        // /W as runs "c [w1 w2 ...]" of consecutive mapped characters; each CID's glyph as two bytes.
        // Codes past the glyph count are the JDK's invisible glyph (controls, surrogates): unmapped.
        PdfArray w = new PdfArray(null);
        PdfArray run = null;
        byte[] gids = new byte[2 * chars.length];
        for (int c = 0; c < chars.length; c++) {
            int gid = glyphs.getGlyphCode(c);
            if (gid == font1000.getMissingGlyphCode() || gid >= all.length) {
                run = null;
                continue;
            }
            if (run == null) {
                run = new PdfArray(null);
                w.add(new NumberObject(null, (long) c));
                w.add(run);
            }
            run.add(new NumberObject(null, Math.round(glyphs.getGlyphMetrics(c).getAdvance())));
            gids[2 * c] = (byte) (gid >> 8);
            gids[2 * c + 1] = (byte) gid;
        }
        DictionaryObject cidFont = new DictionaryObject(owner);
        cidFont.put("Type", new NameObject(null, "Font"));
        cidFont.put("Subtype", new NameObject(null, "CIDFontType2"));
        cidFont.put("BaseFont", new NameObject(null, name));
        cidFont.put("DW", new NumberObject(null, 1000L));
        cidFont.put("W", w);
        cidFont.put("CIDToGIDMap", new StreamObject(owner, gids));
        cidFont.put("FontDescriptor", descriptor);
        font.put("Subtype", new NameObject(null, "Type0"));
        font.put("Encoding", new NameObject(null, "Identity-H"));
        PdfArray descendants = new PdfArray(null);
        descendants.add(cidFont);
        font.put("DescendantFonts", descendants);
        return font;
    }
}
