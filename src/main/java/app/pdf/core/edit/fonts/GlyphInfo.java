/*
 * Holds one glyph's advance width, filled in by PdfFont.glyphMetrics.
 */
package app.pdf.core.edit.fonts;

/**
 * The measure of one glyph: its advance width in text space at the size measured.
 */
public class GlyphInfo {
    public double width;

    public GlyphInfo(double width) {
        this.width = width;
    }
}
