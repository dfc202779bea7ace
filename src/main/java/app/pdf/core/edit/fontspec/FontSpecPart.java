/*
 * Serves as the base of the font specs. Each subclass turns its criterion into a new font
 * dictionary through dictionary. The shared standard helper builds the unembedded standard-14
 * Type1 dictionaries that DefaultSpec, NameSpec and SourceSpec use.
 */
package app.pdf.core.edit.fontspec;

import pdf.document.ByteStrings;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.PdfDictionary;

/**
 * One criterion for finding a font: it gives the dictionary of the font it stands for, or null
 * when it cannot give one.
 */
public abstract class FontSpecPart {
    /** A new font dictionary owned by owner, embedding the program when embed is set. */
    public abstract PdfDictionary dictionary(Location owner, boolean embed, boolean subset);

    /** A standard-14 font dictionary (WinAnsiEncoding, except Symbol and ZapfDingbats), or null for another name. */
    protected static PdfDictionary standard(Location owner, String name) {
        // Matches the name exactly, case included, against the 14 names ByteStrings gives;
        // "helvetica" finds nothing and gives null.
        for (int i = 0; i < 14; i++) {
            if (ByteStrings.standardFontName(i).equals(name)) {
                DictionaryObject font = new DictionaryObject(owner);
                font.put("Type", new NameObject(font, "Font"));
                font.put("Subtype", new NameObject(font, "Type1"));
                font.put("BaseFont", new NameObject(font, name));
                // Symbol and ZapfDingbats get no /Encoding entry, so their built-in encoding
                // applies.
                if (!name.equals("Symbol") && !name.equals("ZapfDingbats")) {
                    font.put("Encoding", new NameObject(font, "WinAnsiEncoding"));
                }
                return font;
            }
        }
        return null;
    }
}
