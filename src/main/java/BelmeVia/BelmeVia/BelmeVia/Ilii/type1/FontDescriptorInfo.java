/*
 * Declares getters for a font descriptor's entries and setters only for CharSet, CIDSet and
 * FontName, with numeric entries typed as PdfNumber and font programs as PdfStream.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.model.geometry.bucketlist;
import lib.pdf.core.model.objects.PdfName;
import lib.pdf.core.model.objects.PdfStream;
import pdf.objectstream.PdfNumber;

/**
 * The entries of a font descriptor dictionary.
 */
public interface FontDescriptorInfo
{
    void setCharSet(FontCharSet value);

    PdfNumber getDescent();

    PdfNumber getStemV();

    PdfNumber getMissingWidth();

    /**
     * getBaseFontName gives a plain String, while getFontName gives the entry as a PdfName.
     */
    String getBaseFontName();

    void setFontName(PdfName value);

    PdfName getFontName();

    int getFlags();

    bucketlist getFontBBox();

    PdfStream getFontFile();

    PdfNumber getXHeight();

    PdfStream getFontFile3();

    FontCharSet getCharSet();

    void setCidSet(KeyScheduleWord value);

    PdfNumber getLeading();

    PdfNumber getItalicAngle();

    PdfNumber getCapHeight();

    PdfStream getFontFile2();

    KeyScheduleWord getCidSet();

    PdfNumber getAscent();

    PdfNumber getStemH();
}
