/*
 * Splits a CharSet string into glyph names when constructed, and toPdfObject joins them back into
 * one string built with the same font.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;
import pdf.objectstream.PdfString2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The glyph names a font subset holds, written as one string "/a/b/c" (the CharSet entry).
 */
public class FontCharSet
{
    private final SimpleFont font;
    private final Set<String> names = new LinkedHashSet<>();

    public FontCharSet(SimpleFont font, PdfString value)
    {
        this.font = font;
        // Splitting "/a/b/a" on / gives an empty first piece and a repeated name; blank pieces are
        // skipped, names are trimmed, and the LinkedHashSet keeps first-seen order without
        // duplicates, so it writes back as "/a/b".
        for (String name : value.getText().split("/"))
        {
            if (!name.trim().isEmpty())
            {
                names.add(name.trim());
            }
        }
    }

    public PdfObject toPdfObject()
    {
        StringBuilder sb = new StringBuilder();
        for (String name : names)
        {
            sb.append('/').append(name);
        }
        return new PdfString2(font, sb.toString());
    }
}
