/*
 * Gives descent and decoding for one-byte fonts. The descent falls back to standard font metrics,
 * and codes the ToUnicode CMap does not map go through winAnsiChar.
 */
package app.pdf.core.edit.fonts;

import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.AfmMetrics;
import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.FontDescriptor;
import BelmeVia.BelmeVia.BelmeVia.Ilii.type1.Type1SimpleFont;
import lib.pdf.core.text.cmaps.CMap;
import pdf.objectstream.Path;

/**
 * A simple (one byte a code) font resource: Type1, the standard 14 included, and TrueType.
 */
public class SimpleFont extends Type1SimpleFont implements PdfFont {
    public SimpleFont(Path path) {
        super(path);
    }

    @Override
    public double descent(double size) {
        FontDescriptor descriptor = getDescriptor();
        // Standard metrics are consulted only when the descriptor or its Descent is missing; if
        // they are missing too, the result is 0.
        AfmMetrics metrics = descriptor == null || descriptor.getDescent() == null ? standardMetrics() : null;
        double descent = metrics != null ? metrics.getDescender()
                : descriptor != null && descriptor.getDescent() != null ? descriptor.getDescent().doubleValue() : 0.0;
        // Example: a descent of -212 at size 10 gives -2.12.
        return descent * size / 1000.0;
    }

    @Override
    public String decodeCodes(String codes) {
        CMap toUnicode = getToUnicode();
        StringBuilder text = new StringBuilder();
        // Each char of codes is one code; for example, code 0x41 with no ToUnicode entry goes
        // through winAnsiChar.
        for (int i = 0; i < codes.length(); i++) {
            String mapped = toUnicode != null ? toUnicode.lookup(codes.charAt(i)) : null;
            text.append(mapped != null ? mapped : String.valueOf(winAnsiChar(codes.charAt(i))));
        }
        return text.toString();
    }
}
