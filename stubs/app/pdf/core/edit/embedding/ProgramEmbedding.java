// Stand-in for TrueType/OpenType font embedding: a plain replacement that lets the project's code run (see README, Stand-ins).
package app.pdf.core.edit.embedding;

import app.pdf.core.edit.graphics.CompositeFace;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.StreamObject;

/**
 * STAND-IN for TrueType/OpenType font embedding (no font program parser or subsetter here).
 * It makes a plain font dictionary for a program: a simple /TrueType font with every width 500
 * (codes 32-255), or for a CompositeFace a /Type0 font, Identity-H, with a CIDFontType2 descendant
 * whose default width is 1000. When embed is set the program goes unchanged into /FontFile2;
 * subset is ignored. Real metrics (hmtx), cmap lookup and subsetting are not done.
 */
public final class ProgramEmbedding {
    private ProgramEmbedding() {
    }

    public static PdfDictionary dictionary(Location owner, String name, Object face, boolean embed, boolean subset) {
        boolean composite = face instanceof CompositeFace;
        byte[] program = composite ? ((CompositeFace) face).program() : (byte[]) face;
        DictionaryObject descriptor = new DictionaryObject(owner);
        descriptor.put("Type", new NameObject(null, "FontDescriptor"));
        descriptor.put("FontName", new NameObject(null, name));
        descriptor.put("Flags", new NumberObject(null, 32L));
        descriptor.put("Descent", new NumberObject(null, -200L));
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
                widths.add(new NumberObject(null, 500L));
            }
            font.put("Widths", widths);
            font.put("FontDescriptor", descriptor);
            return font;
        }
        DictionaryObject cidFont = new DictionaryObject(owner);
        cidFont.put("Type", new NameObject(null, "Font"));
        cidFont.put("Subtype", new NameObject(null, "CIDFontType2"));
        cidFont.put("BaseFont", new NameObject(null, name));
        cidFont.put("DW", new NumberObject(null, 1000L));
        cidFont.put("FontDescriptor", descriptor);
        font.put("Subtype", new NameObject(null, "Type0"));
        font.put("Encoding", new NameObject(null, "Identity-H"));
        PdfArray descendants = new PdfArray(null);
        descendants.add(cidFont);
        font.put("DescendantFonts", descendants);
        return font;
    }
}
