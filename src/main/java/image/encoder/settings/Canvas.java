/*
 * Adds a fill colour, a pixel size, a resolution and a page size to BaseSettings. The colour
 * object belongs to the instance: setColor and the copy constructor copy into it rather than share
 * it. clone goes through the copy constructor.
 */
package image.encoder.settings;

import app.geom.rect.ArgbColor;
import app.geom.rect.BaseSettings;
import app.geom.rect.Size;
import com.lanvitec.lib.core.internal.runtime.geometry.TextLine;

/**
 * Rasterization options: background colour, target size in pixels, resolution and page size.
 */
public class Canvas extends BaseSettings
{
    private final ArgbColor color = new ArgbColor();
    private int width;
    private int height;
    private Size resolution;
    private float pageWidth;
    private float pageHeight;

    public Canvas() { super(); }

    public Canvas(Canvas other)
    {
        super(other);
        // Copies into this instance's own colour, so two canvases never share one ArgbColor.
        other.color.copyTo(this.color);
        this.width = other.width;
        this.height = other.height;
        // Keeps the same Size object rather than copying it.
        this.resolution = other.resolution;
        this.pageWidth = other.pageWidth;
        this.pageHeight = other.pageHeight;
    }

    @Override protected Object clone() { return new Canvas(this); }

    /**
     * Returns the internal colour, so changing that object changes this canvas.
     */
    public ArgbColor getColor() { return color; }
    public void setColor(ArgbColor color) { color.copyTo(this.color); }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public Size getResolution() { return resolution; }
    public void setResolution(Size resolution) { this.resolution = resolution; }
    public float getPageWidth() { return pageWidth; }
    public float getPageHeight() { return pageHeight; }

    /**
     * Reads only the width and height of the TextLine and keeps no reference to it.
     */
    public void setPageSize(TextLine size)
    {
        this.pageWidth = size.getWidth();
        this.pageHeight = size.getHeight();
    }
}
