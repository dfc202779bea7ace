/*
 * SVG rasterization settings; clone copies through the copy constructor.
 */
package app.imaging.lib.core.settings;

import image.encoder.settings.Canvas;

/**
 * Rasterization options of SVG images.
 */
public class SvgSettings extends Canvas {
    public SvgSettings() {
    }

    /**
     * Used by clone to copy the inherited Canvas state.
     */
    protected SvgSettings(SvgSettings other) {
        super(other);
    }

    @Override
    protected Object clone() { return new SvgSettings(this); }
}
