/*
 * Holds, for one GlyphNode, the layer items that draw its highlight, the colour used and whether
 * the trailing spacing is covered, as package-visible fields.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.pdf.core.edit.color.Color;
import app.pdf.core.edit.util.lang.collections.ObjectList;

/**
 * The highlight of one node: its layer items (save, colour, rectangle, fill, restore), its colour
 * and whether it covers the trailing spacing.
 */
public class HighlightState {
    final GlyphNode node;
    ObjectList items = new ObjectList();
    Color color;
    boolean wholeWidth;

    public HighlightState(GlyphNode node) {
        this.node = node;
    }
}
