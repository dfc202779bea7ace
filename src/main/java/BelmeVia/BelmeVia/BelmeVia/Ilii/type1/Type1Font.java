/*
 * Operations a font object offers for metrics, measurement, encoding, descriptor and embedding
 * state, and cache control, building on the Path interface.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

public interface Type1Font extends pdf.objectstream.Path
{
    lib.pdf.core.text.fonts.FontFile getFontFile();

    boolean isEmbedded();

    lib.pdf.core.text.model.FontData getDescriptor();

    FontName getBaseFont();

    boolean isFixedPitch();

    double getGlyphWidth(pdf.objectstream.PdfString data, double size);

    boolean isSymbolic();

    lib.pdf.core.document.objects.FontType getType();

    lib.pdf.core.text.model.FontProgram getCharMetrics();

    boolean hasMetrics();

    double measureText(pdf.objectstream.PdfString data, int start, int end, double size, CharInfo[][] resultArray);

    void reset();

    String getSecondaryName();

    lib.pdf.core.document.objects.FontType getEncodingType();

    lib.pdf.core.text.model.FontData getFontBoundingBox();

    void close();

    lib.pdf.core.document.objects.FontType getSubtypeType();

    lib.pdf.core.text.model.FontProgram getFontProgram();

    boolean isBold();

    double scaleWidth(double width);

    /**
     * In this document's implementation, the encoded string is written to result[0]. A false
     * return means encoding failed.
     */
    boolean encodeText(String data, pdf.objectstream.PdfString[] result);

    void clearCache();

    void setEmbedded(boolean isEmbedded);

    boolean hasToUnicode();

    String getFontName();

    double adjustWidth(double width);

    double measureString(String data, double size);
}
