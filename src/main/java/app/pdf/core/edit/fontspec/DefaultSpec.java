/*
 * Always asks standard for Helvetica; embed and subset have no effect.
 */
package app.pdf.core.edit.fontspec;

import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;

/**
 * The last resort: Helvetica.
 */
public class DefaultSpec extends FontSpecPart {
    @Override
    public PdfDictionary dictionary(Location owner, boolean embed, boolean subset) {
        return standard(owner, "Helvetica");
    }
}
