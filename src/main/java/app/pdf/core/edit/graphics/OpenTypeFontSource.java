/*
 * Wraps the program in a CompositeFace, which marks its face for two-byte codes.
 */
package app.pdf.core.edit.graphics;

/**
 * An OpenType font program (the bytes of a .otf file); its face is shown with two-byte codes.
 */
public class OpenTypeFontSource extends FontSource {
    public OpenTypeFontSource(String family, byte[] program) {
        super(family, new CompositeFace(program));
    }
}
