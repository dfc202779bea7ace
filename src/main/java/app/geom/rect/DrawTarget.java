/*
 * Mutable settings holder for raw pixel data: PixelHandler.createDataSettings returns one and
 * encodeRegion takes one. Every value stays null or 0 until a setter assigns it.
 */
package app.geom.rect;

import app.imaging.sdk.core.palette.PaletteData;

/**
 * Raw data settings: pixel format, line size, depth and palettes.
 */
public class DrawTarget {
    private PaletteData palette;
    private PaletteData transparentPalette;
    /**
     * Depth and line size are not range-checked; any value set is returned unchanged.
     */
    private int depth;
    private int lineSize;
    private PixelFormat pixelFormat;

    public DrawTarget() {
    }

    public PaletteData getPalette() { return palette; }

    public void setPalette(PaletteData value) { this.palette = value; }

    public PaletteData getTransparentPalette() { return transparentPalette; }

    public void setTransparentPalette(PaletteData value) { this.transparentPalette = value; }

    public int getDepth() { return depth; }

    public void setDepth(int value) { this.depth = value; }

    public int getLineSize() { return lineSize; }

    public void setLineSize(int value) { this.lineSize = value; }

    public PixelFormat getPixelFormat() { return pixelFormat; }

    public void setPixelFormat(PixelFormat value) { this.pixelFormat = value; }
}
