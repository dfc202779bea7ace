/*
 * Settings type that requests a raster result; clone copies through the copy constructor.
 */
package app.imaging.lib.core.settings;

import image.encoder.settings.Canvas;

/**
 * Options that ask for a raster result.
 */
public class RasterSettings extends Canvas {
    public RasterSettings() {
    }

    /**
     * Used by clone; subclasses pass themselves here to copy the inherited state.
     */
    protected RasterSettings(RasterSettings other) {
        super(other);
    }

    /**
     * Always returns a RasterSettings, so a subclass that does not override clone loses its own
     * type and fields.
     */
    @Override
    protected Object clone() { return new RasterSettings(this); }
}
