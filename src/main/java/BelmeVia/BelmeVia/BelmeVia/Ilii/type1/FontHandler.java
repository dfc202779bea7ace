/*
 * Declares the measuring calls of a font handler, all scaled by the font size: measureText for a
 * span of a PdfString, getGlyphWidth for a whole encoded string and measureString for plain text.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import pdf.objectstream.Path;
import pdf.objectstream.PdfString;

/**
 * Measures text in one font.
 */
public interface FontHandler
{
    boolean isEmpty();

    void setEmbedded(boolean value);

    /**
     * Width of the characters first..length of the text at the size; range[0] receives one entry
     * per character.
     */
    double measureText(PdfString text, int first, int length, double fontSize, GlyphRange[][] range);

    double getGlyphWidth(PdfString glyph, double fontSize);

    double measureString(String text, double fontSize);

    void attach(Path value);
}
