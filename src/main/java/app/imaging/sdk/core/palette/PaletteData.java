/*
 * Reads palette entries from a colour model on every call, either as a colour object or as a
 * packed ARGB int.
 */
package app.imaging.sdk.core.palette;

import app.geom.rect.ArgbColor;
import app.geom.rect.ColorModel;

/**
 * Palette entries as colours, read from a colour model.
 */
public final class PaletteData {
    /**
     * Kept as given, so changes to the model show in later reads.
     */
    private final ColorModel model;

    public PaletteData(ColorModel model) {
        this.model = model;
    }

    public int size() { return model.getPaletteSize(); }

    public ArgbColor getColor(int index) { return model.getEntry(index); }

    public int getArgb(int index) { return model.getArgb(index); }
}
