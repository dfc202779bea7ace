/*
 * Adds the editing code's calls to the type1 font model. descent and decodeCodes are left to each
 * font. The defaults route encoding through encodeText, widths through measureText and the flags
 * through getDescriptor. Encoding bundles a font's two directions into one Function whose apply
 * decodes.
 */
package app.pdf.core.edit.fonts;

import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.CharInfo;
import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.FontDescriptor;
import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.FontName;
import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.Type1Font;
import pdf.objectstream.PdfString;

import java.util.function.Function;

/**
 * A font resource as the editing code uses it, over the font dictionary model of type1: encode
 * text, measure codes, the descent, and decode codes back to text.
 */
public interface PdfFont extends Type1Font {
    /** The descent (negative) at the size, in text space. */
    double descent(double size);

    /** The text the codes stand for. */
    String decodeCodes(String codes);

    /**
     * Gives the same result as encodeText: true with out[0] set, or false when the font cannot
     * encode the text.
     */
    default boolean tryEncode(String text, PdfString[] out) {
        return encodeText(text, out);
    }

    /** The widths of the characters first..last of the string at the size. */
    default void glyphMetrics(PdfString text, int first, int last, float size, GlyphInfo[][] out) {
        // measureText must fill chars[0]; its CharInfo widths, already scaled by the size, are
        // copied one to one into GlyphInfo.
        CharInfo[][] chars = {null};
        measureText(text, first, last, size, chars);
        GlyphInfo[] glyphs = new GlyphInfo[chars[0].length];
        for (int i = 0; i < glyphs.length; i++) {
            glyphs[i] = new GlyphInfo(chars[0][i].width);
        }
        out[0] = glyphs;
    }

    default FontName baseFont() {
        return getBaseFont();
    }

    /** The font descriptor's flags, or null when the font has no descriptor. */
    default Descriptor descriptor() {
        // The descriptor is taken when descriptor() is called, and flags() calls getFlags on it
        // each time; a descriptor that is not a FontDescriptor also gives null.
        return getDescriptor() instanceof FontDescriptor ? ((FontDescriptor) getDescriptor())::getFlags : null;
    }

    default Encoding encoding() {
        return new Encoding(this);
    }

    interface Descriptor {
        int flags();
    }

    /**
     * The font's encoding: translate maps text to codes, apply maps codes back to text.
     */
    final class Encoding implements Function<String, String> {
        private final PdfFont font;

        Encoding(PdfFont font) {
            this.font = font;
        }

        /** The codes of the text; text the font cannot encode is kept as it is. */
        public String translate(String text) {
            PdfString[] codes = {null};
            // Returns the raw code string on success; on failure the text itself comes back, so
            // the result alone does not tell codes from unencodable text.
            return font.tryEncode(text, codes) ? codes[0].raw() : text;
        }

        @Override
        public String apply(String codes) {
            return font.decodeCodes(codes);
        }
    }
}
