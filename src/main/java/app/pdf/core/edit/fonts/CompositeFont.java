/*
 * Reads and writes text in a Type0 font resource whose codes are two bytes wide. encodeText and
 * decodeCodes both go through the ToUnicode CMap, which toUnicode() builds once and keeps in a
 * field. Without a CMap, a character and its code are the same number. measureText turns each code
 * into a width through glyphWidth, which walks the first descendant font's /W array and falls back
 * to /DW.
 */
package app.pdf.core.edit.fonts;

import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.BaseFont;
import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.CharInfo;
import app.pdf.core.pdf.objects.EncodedString;
import lib.pdf.core.text.cmaps.CMap;
import pdf.objectstream.Boundary;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;
import pdf.objectstream.PdfUtils;

/**
 * A composite (Type0) font resource with two-byte codes: Identity (code = character) unless a
 * ToUnicode CMap maps the text; widths from the descendant font's /W and /DW.
 */
public class CompositeFont extends BaseFont implements PdfFont {
    /**
     * Built on first need by toUnicode() and reused afterwards; it stays null when the font
     * dictionary has no ToUnicode stream, so every call then checks again.
     */
    private CMap toUnicode;

    public CompositeFont(Path path) {
        super(path);
    }

    /**
     * The entry is read on every call, but a CMap is only built while the field is still null, so
     * later calls return the cached one.
     */
    private CMap toUnicode() {
        PdfObject entry = PdfUtils.unwrap(getDictionary().getObject("ToUnicode"));
        if (toUnicode == null && entry instanceof pdf.objectstream.StreamObject) {
            toUnicode = new CMap(((pdf.objectstream.StreamObject) entry).getPdfDocument());
        }
        return toUnicode;
    }

    private PdfDictionary descendant() {
        PdfObject fonts = PdfUtils.unwrap(getDictionary().getObject("DescendantFonts"));
        // Only the first element of /DescendantFonts counts; a missing entry, a non-array or an
        // empty array gives null, and glyphWidth and descent then use their defaults.
        PdfObject first = fonts instanceof Boundary && ((Boundary) fonts).getCount() > 0 ? PdfUtils.unwrap(((Boundary) fonts).get(0)) : null;
        return first != null ? first.asDictionary() : null;
    }

    public Encoder encoder() {
        // Adapts encodeText to the Encoder interface, which reports failure by a null result
        // instead of a boolean.
        return this::encodeInto;
    }

    private void encodeInto(String text, PdfString[] result) {
        // encodeText leaves result[0] as it was when it fails, so it is cleared here to give
        // callers the null that Encoder promises.
        if (!encodeText(text, result)) {
            result[0] = null;
        }
    }

    @Override
    public boolean encodeText(String data, PdfString[] result) {
        CMap cmap = toUnicode();
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            // With a CMap, each character is looked up on its own; without one, the character's
            // UTF-16 value is the code, e.g. 'A' gives 0x41.
            int code = cmap != null ? cmap.codeOf(String.valueOf(data.charAt(i))) : data.charAt(i);
            // A negative code from the CMap fails the whole string and leaves result untouched.
            if (code < 0) {
                return false;
            }
            codes.append((char) code);
        }
        // Each code is stored as a single char of the code string.
        result[0] = new EncodedString(this, codes.toString(), true);
        return true;
    }

    @Override
    public String decodeCodes(String codes) {
        CMap cmap = toUnicode();
        StringBuilder text = new StringBuilder();
        // Reads the codes as char pairs, high byte first; an odd trailing char is dropped because
        // the loop needs i + 1 in range.
        for (int i = 0; i + 1 < codes.length(); i += 2) {
            // Example: chars 0x00 and 0x41 give code 0x0041, which becomes 'A' when the CMap has
            // no entry for it.
            int code = codes.charAt(i) << 8 | codes.charAt(i + 1);
            String mapped = cmap != null ? cmap.lookup(code) : null;
            text.append(mapped != null ? mapped : String.valueOf((char) code));
        }
        return text.toString();
    }

    /** Characters start..end are two-byte codes of the string. */
    @Override
    public double measureText(PdfString data, int start, int end, double size, CharInfo[][] resultArray) {
        String codes = data.raw();
        // Indices are inclusive, so start 2 and end 4 give three entries; an end below start gives
        // an empty array and a width of 0.
        CharInfo[] chars = new CharInfo[Math.max(0, end - start + 1)];
        double width = 0;
        for (int i = start; i <= end; i++) {
            chars[i - start] = new CharInfo();
            // Character i takes chars 2i and 2i+1 of the raw string, so the string must hold at
            // least 2(end+1) chars; glyphWidth's value goes through scaleWidth and is then
            // multiplied by the size.
            chars[i - start].width = scaleWidth(glyphWidth(codes.charAt(2 * i) << 8 | codes.charAt(2 * i + 1))) * size;
            width += chars[i - start].width;
        }
        if (resultArray != null) {
            resultArray[0] = chars;
        }
        return width;
    }

    /** /W entries "c [w1 w2 ...]" and "c1 c2 w", else /DW, else 1000. */
    @Override
    protected double glyphWidth(int code) {
        // Trace with /W [3 [500 600] 10 20 250]: code 4 lies in 3..4 of the run and gives 600;
        // code 15 skips the run (i becomes 2), matches 10..20 and gives 250; code 30 leaves the
        // loop and falls to /DW.
        PdfDictionary font = descendant();
        PdfObject w = font != null ? PdfUtils.unwrap(font.getItem("W")) : null;
        if (w instanceof Boundary) {
            Boundary widths = (Boundary) w;
            // i advances by 2 past a "c [..]" entry and by 3 past a "c1 c2 w" entry, which keeps
            // it on the first item of the next entry.
            for (int i = 0; i + 1 < widths.getCount(); ) {
                int first = widths.get(i).asNumber().intValue();
                PdfObject next = PdfUtils.unwrap(widths.get(i + 1));
                if (next instanceof Boundary) {
                    Boundary run = (Boundary) next;
                    if (code >= first && code < first + run.getCount()) {
                        return run.get(code - first).asNumber().doubleValue();
                    }
                    i += 2;
                } else {
                    if (code >= first && code <= next.asNumber().intValue()) {
                        return widths.get(i + 2).asNumber().doubleValue();
                    }
                    i += 3;
                }
            }
        }
        // With no descendant font or no /DW, 1000 is used.
        PdfObject dw = font != null ? font.getItem("DW") : null;
        return dw != null ? dw.asNumber().doubleValue() : 1000.0;
    }

    /** From the descendant font's descriptor; 0 without one. */
    @Override
    public double descent(double size) {
        PdfDictionary font = descendant();
        PdfObject descriptor = font != null ? PdfUtils.unwrap(font.getItem("FontDescriptor")) : null;
        PdfObject descent = descriptor != null && descriptor.asDictionary() != null ? descriptor.asDictionary().getItem("Descent") : null;
        // Descent is in thousandths of the size: Descent -200 at size 12 gives -2.4; a missing
        // descriptor or Descent gives 0.
        return descent != null ? descent.asNumber().doubleValue() * size / 1000.0 : 0.0;
    }

    /**
     * Implemented by the method reference that encoder() returns.
     */
    public interface Encoder {
        /** result[0] becomes the codes of the text, or null when the font cannot encode it. */
        void encodeInto(String text, PdfString[] result);
    }
}
