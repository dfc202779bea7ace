/*
 * A path gradient that shades from a centre colour at the centre point to surrounding colours
 * along a boundary path.
 */
package app.render.emfplus.graphics;

import app.render.emfplus.effects.ImageEffect;
import app.render.emfplus.geometry.Point2;

/**
 * A path gradient: from the centre colour at the centre point to the surrounding colours along the
 * boundary path.
 */
public class TransformedBrush extends GradientBrush
{
    /**
     * The path and the centre are fixed at construction. The centre colour, wrap mode and
     * surrounding colours are set afterwards and start as null, 0 and null.
     */
    private final ImageEffect path;
    private final Point2 center;
    private ColorArgb centerColor;
    private int wrapMode;
    private ColorArgb[] colors;

    public TransformedBrush(ImageEffect path, Point2 center)
    {
        this.path = path;
        this.center = center;
    }

    public ImageEffect getPath() { return path; }
    public Point2 getCenter() { return center; }
    /**
     * getOpacity and setOpacity read and write the centre colour.
     */
    public ColorArgb getOpacity() { return centerColor; }
    public void setOpacity(ColorArgb centerColor) { this.centerColor = centerColor; }
    /**
     * getAlpha and setAlpha read and write the wrap mode.
     */
    public int getAlpha() { return wrapMode; }
    public void setAlpha(int wrapMode) { this.wrapMode = wrapMode; }
    public ColorArgb[] getColors() { return colors; }
    /**
     * Stores the array as given, without copying it.
     */
    public void setColors(ColorArgb[] colors) { this.colors = colors; }
}
