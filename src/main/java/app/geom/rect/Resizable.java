/*
 * Abstract image root: subclasses supply size, depth, preview, rendering, EPS export and pixel
 * writing, while the base keeps one untyped options object.
 */
package app.geom.rect;

import com.lanvitec.lib.internal.io.OutputSink;

/**
 * Root of the images: size, preview, rendering and resizing contract.
 */
public abstract class Resizable {
    /**
     * Set by applyOptions and reset to null by releaseResources, so getOptions returns null after
     * a release.
     */
    private Object options;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getBitsPerPixel();

    public abstract long getMaxSize();

    /** The raster image that stands for this one under the settings. */
    public abstract BaseImage getRasterPreview(BaseSettings settings);

    public abstract void render(OutputSink stream, BaseSettings settings, IntRect bounds);

    public abstract void exportToEps(OutputSink stream);

    public abstract void setPixelValue(int width, int height, int value);

    public void applyOptions(Object o) { this.options = o; }

    public Object getOptions() { return options; }

    protected void releaseResources() { this.options = null; }
}
