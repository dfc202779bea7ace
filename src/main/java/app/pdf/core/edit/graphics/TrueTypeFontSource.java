/*
 * Keeps the program bytes as the face itself, not wrapped in a CompositeFace.
 */
package app.pdf.core.edit.graphics;

/**
 * A TrueType font program (the bytes of a .ttf file).
 */
public class TrueTypeFontSource extends FontSource {
    public TrueTypeFontSource(String family, byte[] program) {
        super(family, program);
    }
}
