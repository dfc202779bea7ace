/*
 * Passes the name as both the family and the single face.
 */
package app.pdf.core.edit.graphics;

/**
 * One of the 14 standard fonts, by its PostScript name ("Helvetica-Bold"); it is never embedded.
 */
public class StandardFontSource extends FontSource {
    public StandardFontSource(String name) {
        super(name, name);
    }
}
