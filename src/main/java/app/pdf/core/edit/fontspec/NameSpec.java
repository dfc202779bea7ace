/*
 * Looks a font up by its exact standard-14 name; any other name gives null, and embed and subset
 * have no effect.
 */
package app.pdf.core.edit.fontspec;

import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;

/**
 * A font by name: one of the standard 14.
 */
public class NameSpec extends FontSpecPart {
    private final String name;

    public NameSpec(String name) {
        this.name = name;
    }

    @Override
    public PdfDictionary dictionary(Location owner, boolean embed, boolean subset) {
        return standard(owner, name);
    }
}
