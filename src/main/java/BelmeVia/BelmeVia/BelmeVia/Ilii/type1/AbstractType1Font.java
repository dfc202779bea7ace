/*
 * Wraps the PDF dictionary of a Type 1 style font and adds cached access to its ToUnicode map,
 * Encoding, FirstChar and Widths entries on top of BaseFont. The ToUnicode map, the widths list
 * and the first char code are each read from the dictionary on first use and then kept in fields.
 * setToUnicode swaps in a new map and rewrites the dictionary entry. encodeText runs the base
 * encoding, then uses the cached widths to reject codes whose glyph has zero width, and finally
 * records the glyphs it used in the font program.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

public abstract class AbstractType1Font extends BaseFont implements ToUnicodeFont
{
    private app.collection.stack.ItemList widths;
    private lib.pdf.core.text.cmaps.CMap toUnicode;
    /**
     * Integer.MIN_VALUE marks that FirstChar has not been read yet.
     */
    private int firstChar = Integer.MIN_VALUE;

    @Override
    public final lib.pdf.core.text.cmaps.CMap getToUnicode()
    {
        // Loads only when nothing is cached and the dictionary has the key; when neither branch
        // below applies, toUnicode stays null and the next call tries again.
        if (toUnicode == null && getDictionary().hasKey("ToUnicode"))
        {
            lib.pdf.core.document.objects.PdfObject cmapObj = getDictionary().getObject("ToUnicode");
            // An entry reporting isArray is replaced by whatever its indirect reference resolves
            // to before it is inspected.
            if (cmapObj.isArray())
                cmapObj = cmapObj.getIndirect()
                        .resolve();
            if (cmapObj.isDirty())
            {
                lib.pdf.core.document.objects.PdfStream cmapStream = cmapObj.getDocument();
                lib.pdf.core.document.objects.StreamProvider.Source source = cmapStream.getSource();
                try
                {
                    toUnicode = new lib.pdf.core.text.cmaps.CMap(
                            source.toAsyncStream());
                    toUnicode.load(cmapStream);
                }
                finally
                {
                    if (source != null)
                        source.dispose();
                }
            }
            else if (cmapObj.isFlushed())
                toUnicode = lib.pdf.core.document.encoding.GlyphNames.Lookup.CMapRegistry
                        .get(cmapObj.asName().getName());
        }
        return toUnicode;
    }

    protected AbstractType1Font(pdf.objectstream.Path path)
    {
        super(path);
    }

    public final lib.pdf.core.document.objects.PdfObject getEncoding()
    {
        return getDictionary().getObject("Encoding");
    }

    public final int getFirstChar()
    {
        if (firstChar == Integer.MIN_VALUE)
        {
            // With no FirstChar entry the value falls back to 0, which also clears the sentinel so
            // the lookup is not repeated.
            firstChar = 0;
            lib.pdf.core.document.objects.PdfObject firstCharObj = getDictionary().getObject("FirstChar");
            if (firstCharObj != null)
                firstChar = firstCharObj.asNumber().intValue();
        }
        return firstChar;
    }

    public final app.collection.stack.ItemList getWidths()
    {
        if (widths == null)
        {
            lib.pdf.core.document.objects.PdfObject widthsObj = getDictionary().getObject("Widths");
            // If the dictionary has no Widths entry, widths stays null and the lookup runs again
            // on each call.
            if (widthsObj != null)
                widths = widthsObj.toArray().toItemList();
        }
        return widths;
    }

    public final void setToUnicode(lib.pdf.core.text.cmaps.CMap value)
    {
        // The new map must already be backed by a stream with a parent object, because that parent
        // is what gets stored under ToUnicode.
        if (value.getStream() == null || value
                .getStream().getParent() == null)
            throw new app.tree.runtime.system.types.ArgumentError(
                    "PdfModel should be initialized");
        // getToUnicode still returns the previous map here; if its stream differs from the object
        // in the dictionary, that object's indirect reference is removed from the owner before the
        // entry is overwritten.
        if (getDictionary().hasKey("ToUnicode") && getToUnicode().getStream() != getDictionary()
                .getObject("ToUnicode").getDocument())
            getOwner().remove(getDictionary().getObject("ToUnicode").getIndirect());
        toUnicode = value;
        getDictionary().put("ToUnicode",
                toUnicode.getStream().getParent());
    }

    @Override
    public final boolean encodeText(String data, pdf.objectstream.PdfString[] result)
    {
        boolean notError = super.encodeText(data, result);
        // Fails when the base encoding fails or when the encoded text contains a NUL code.
        if (!notError)
            return false;
        if (result[0].getText().indexOf("\0") != -1)
            return false;
        app.collection.stack.ItemList fontWidth = getWidths();
        if (fontWidth != null)
        {
            // Each code is checked at index code - FirstChar: with FirstChar 32, 'A' (65) reads
            // Widths[33], and a 0 there makes encoding fail. Codes below FirstChar or past the end
            // of Widths are not checked.
            int fontFirstChar = getFirstChar();
            // a zero width means the glyph is missing from the font
            for (int i = 0; i < data.length(); i++)
                if (result[0].charAt(i) != '\0' && result[0].charAt(i) >= fontFirstChar && fontWidth
                        .size() > result[0].charAt(i) - fontFirstChar && ((lib.pdf.core.document.objects.PdfObject) fontWidth
                                .get(result[0].charAt(i) - fontFirstChar)).asNumber().doubleValue() == 0.0)
                    return false;
        }
        // When a ToUnicode map exists and the program is a GlyphList, each glyph of the encoded
        // string is added to it unless already present, so repeated calls do not add duplicates.
        if (hasToUnicode() && getFontProgram() instanceof lib.pdf.core.text.model.GlyphList)
        {
            lib.pdf.core.text.model.GlyphEntry[] glyphsInfo = getFontFile()
                    .getGlyphs(result[0]);
            lib.pdf.core.text.model.GlyphList fontProgram = (lib.pdf.core.text.model.GlyphList) getFontProgram();
            for (lib.pdf.core.text.model.GlyphEntry glyphEntry : glyphsInfo)
            {
                if (!fontProgram.getEntries().contains(glyphEntry))
                {
                    fontProgram.getEntries().add(glyphEntry);
                }
            }
        }
        return true;
    }

}
