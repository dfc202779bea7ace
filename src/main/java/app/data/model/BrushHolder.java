package app.data.model;

import app.geom.rect.Bitmap2;

/**
 * Holds one brush by reference; it stays null until setBrush is called, and null can be stored.
 */
public final class BrushHolder extends GroupBase {
    private Bitmap2 brush;

    /**
     * Initializes a new instance of the <see cref="BrushHolder" /> class.
     * 
     * @param node The node passed to the base constructor.
     */
    public BrushHolder(Bitfield node) {
        super(node);
    }

    public final Bitmap2 getBrush() {
        return this.brush;
    }

    public final void setBrush(Bitmap2 value) {
        this.brush = value;
    }
}
