/*
 * Behaves as SimpleFont; loadFont picks it for /Subtype /TrueType.
 */
package app.pdf.core.edit.fonts;

import pdf.objectstream.Path;

/**
 * A simple TrueType font resource (/Subtype /TrueType): widths from /Widths.
 */
public class TrueTypeFont extends SimpleFont {
    public TrueTypeFont(Path path) {
        super(path);
    }
}
