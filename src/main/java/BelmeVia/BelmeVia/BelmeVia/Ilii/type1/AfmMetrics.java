/*
 * Loads metrics for one of the standard fonts from a bundled AFM text resource and answers size
 * and width queries from them. The constructor opens the resource chosen by the font index and
 * passes the stream to parse. parse walks whitespace-separated tokens and matches each one against
 * the keyword list. For each match it reads the values that follow. Only the bounding box,
 * ascender, descender, cap height, StdVW, italic angle and per-glyph metrics are kept, and the
 * values of the other known keys are consumed and dropped.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import app.tree.runtime.system.types.StringHelper;

public final class AfmMetrics
{
    /**
     * Case labels in parse are positions in this list, so reordering or inserting a keyword
     * changes which branch a token takes; for example StartCharMetrics is 0, FontBBox 5 and StdVW
     * 26.
     */
    private static final lib.pdf.core.text.support.parsing.KeywordIndex keywords = new lib.pdf.core.text.support.parsing.KeywordIndex(
            "StartCharMetrics", "FontName", "FullName", "FamilyName",
            "Weight", "FontBBox", "Version", "Notice", "EncodingScheme",
            "MappingScheme", "EscChar", "CharacterSet", "Characters",
            "IsBaseFont", "VVector", "IsFixedV", "CapHeight", "XHeight",
            "Ascender", "Descender", "UnderlinePosition",
            "UnderlineThickness", "ItalicAngle", "CharWidth", "IsFixedPitch",
            "StdHW", "StdVW");
    /**
     * Numeric fields stay 0, and fontBBox stays null, when the file lacks the key.
     */
    private int ascender;
    private int descender;
    private int[] fontBBox;
    private int capHeight;
    /**
     * Maps glyph name to GlyphMetrics; stays null until a StartCharMetrics section is parsed.
     */
    private app.collection.stack.SynchronizedMap charMetrics;
    private int stdVw;
    private double italicAngle;

    private static String readToken(lib.pdf.core.text.support.system.io.AsyncReader reader)
    {
        // Skips leading whitespace, then collects characters until the next space, tab, CR, LF,
        // backspace or form feed, or until the reader ends; the whitespace that ends the token is
        // consumed.
        skipWhitespace(reader);
        char curChar = (char) reader.read();
        StringBuilder result = new StringBuilder();
        while (!pdf.document.ByteStrings.containsAny("\n\r\b \t\f",
                lib.pdf.core.util.StringUtil.repeat(curChar, 1)) && !pdf.document.ByteStrings.atEnd(reader))
        {
            result.append(curChar);
            curChar = (char) reader.read();
        }
        return result.toString();
    }

    private void parse(app.asyncstream.AsyncStream stream)
    {
        lib.pdf.core.text.support.system.io.AsyncReader reader = new lib.pdf.core.text.support.system.io.AsyncReader(stream);
        try
        {
            // Tokens matching no keyword fall through the switch without reading anything, so the
            // next pass treats the following token afresh; the reader is disposed even if parsing
            // throws.
            while (!pdf.document.ByteStrings.atEnd(reader))
            {
                String token = readToken(reader);
                switch (keywords.indexOf(token))
                {
                case 0:
                    // The number after StartCharMetrics says how many following lines to read, and
                    // each line becomes a GlyphMetrics stored under its label.
                    int codesCount = Integer.parseInt(readToken(reader));
                    charMetrics = new app.collection.stack.SynchronizedMap();
                    for (int codeIndex = 0; codeIndex < codesCount; codeIndex++)
                    {
                        skipWhitespace(reader);
                        String lineStr = reader.readLine();
                        GlyphMetrics glyphMetrics = new GlyphMetrics(lineStr);
                        charMetrics.put(glyphMetrics.getLabel(),
                                glyphMetrics.copy());
                    }
                    break;
                case 5:
                    // The four numbers go into a local array that is stored only once all four
                    // parse, so a bad value leaves the earlier box in place.
                    int[] fontBBox = new int[4];
                    fontBBox[0] = Integer.parseInt(readToken(reader));
                    fontBBox[1] = Integer.parseInt(readToken(reader));
                    fontBBox[2] = Integer.parseInt(readToken(reader));
                    fontBBox[3] = Integer.parseInt(readToken(reader));
                    this.fontBBox = fontBBox;
                    break;
                case 18:
                    ascender = Integer.parseInt(readToken(reader));
                    break;
                case 19:
                    descender = Integer.parseInt(readToken(reader));
                    break;
                case 22:
                    // Uses the invariant number format so the decimal separator does not depend on
                    // the locale.
                    italicAngle = app.tree.runtime.system.types.DoubleChecks
                            .parseDouble(readToken(reader),
                                    app.tree.runtime.system.types.NumberFormatHolder.Invariant.get());
                    break;
                case 26:
                    stdVw = Integer.parseInt(readToken(reader));
                    break;
                // Keys with a single word value; the token is read and thrown away.
                case 2:
                case 3:
                case 1:
                case 4:
                case 24:
                case 15:
                case 13:
                    readToken(reader);
                    break;
                case 16:
                    capHeight = Integer.parseInt(readToken(reader));
                    break;
                // Single numbers that are not kept but are still parsed, so a non-integer value
                // throws NumberFormatException.
                case 9:
                case 10:
                case 17:
                case 12:
                case 25:
                case 20:
                case 21:
                    Integer.parseInt(readToken(reader));
                    break;
                case 14:
                case 23:
                    // these keys carry two numeric values
                    Integer.parseInt(readToken(reader));
                    Integer.parseInt(readToken(reader));
                    break;
                case 6:
                case 7:
                case 8:
                case 11:
                    // free-text values run to the end of the line
                    reader.readLine();
                    break;
                }
            }
        }
        finally
        {
            reader.dispose();
        }
    }

    private static void skipWhitespace(lib.pdf.core.text.support.system.io.AsyncReader reader)
    {
        // Uses peek so the first non-whitespace character stays unread for readToken.
        while (pdf.document.ByteStrings.containsAny("\n\r\b \t\f",
                lib.pdf.core.util.StringUtil.repeat((char) reader.peek(), 1)) && !pdf.document.ByteStrings.atEnd(reader))
            reader.read();
    }

    public AfmMetrics(int fontIndex)
    {
        // The index selects a standard font name, which names the .afm resource; the stream is
        // disposed once parsing ends, whether it succeeds or fails.
        String afmMetricsPath = StringHelper
                .format(
                        "com/aspose/pdf/engine/commondata/text/fonts/StandartFonts/{0}.afm",
                        pdf.document.ByteStrings.standardFontName(fontIndex));

        app.asyncstream.AsyncStream stream = lib.pdf.core.text.support.system.Files.Opener
                .instance().open(afmMetricsPath);
        try
        {
            parse(stream);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
    }

    public final double getItalicAngle()
    {
        return italicAngle;
    }

    public final double getStringWidth(String lineStr, int startIndex,
            int endIndex, double pointSize, lib.pdf.core.document.encoding.GlyphNames.Lookup.CharNames charNames, CharInfo[] result)
    {
        // Sums widths for characters from startIndex to endIndex inclusive. Each glyph's getTop
        // value is scaled from 1000-unit space to the point size, so 500 at 12 points gives 6.0.
        // Glyphs without metrics add nothing and leave their result slot unchanged. When result is
        // given, it must hold endIndex - startIndex + 1 entries.
        double width = 0.0;
        for (int j = startIndex; j <= endIndex; j++)
        {
            String glyphName = charNames.nameOf(lineStr.charAt(j));
            {
                // drop byte order marks from the glyph name
                String strippedName = "";
                for (int i = 0; i < glyphName.length(); i++)
                {
                    char c = glyphName.charAt(i);
                    if (c != '\ufeff')
                        strippedName += c;
                }
                glyphName = strippedName;
            }
            // A .notdef glyph is measured as a space.
            if (".notdef".equals(glyphName))
                glyphName = "space";
            if (charMetrics.containsKey(glyphName))
            {
                double glyphWidth = ((GlyphMetrics) charMetrics.get(glyphName))
                        .copy().getTop()
                        * pointSize / 1000.0;
                if (result != null)
                    result[j - startIndex].width = glyphWidth;
                width += glyphWidth;
            }
        }
        return width;
    }

    public final int getCapHeight()
    {
        return capHeight;
    }

    public final int[] getFontBBox()
    {
        return fontBBox;
    }

    public final int getAscender()
    {
        return ascender;
    }

    public final int getDescender()
    {
        return descender;
    }

    public final int getStdVw()
    {
        return stdVw;
    }

}
