/*
 * Turns character codes into PDF string bytes: two big-endian bytes per code for a composite font
 * (code 0x0102 is stored as 01 02) and one byte per code for a simple font. decode reads the
 * two-byte form back by itself only when no encoding is set, and leaves every other case to
 * PdfString2.
 */
package app.pdf.core.pdf.objects;

import pdf.objectstream.Location;
import pdf.objectstream.PdfString2;

import java.nio.charset.StandardCharsets;

/**
 * A string of character codes made for a font: one byte a code for a simple font, two bytes a code
 * (written in hex) for a composite font.
 */
public class EncodedString extends PdfString2 {
    private final boolean composite;

    public EncodedString(Location holder, String codes, boolean composite) {
        super(holder, composite ? codes.getBytes(StandardCharsets.UTF_16BE) : codes.getBytes(StandardCharsets.ISO_8859_1), composite);
        this.composite = composite;
    }

    @Override
    public int bytesPerChar() {
        return composite ? 2 : super.bytesPerChar();
    }

    @Override
    public String decode() {
        return composite && !hasEncoding() ? new String(getBytes(), StandardCharsets.UTF_16BE) : super.decode();
    }
}
