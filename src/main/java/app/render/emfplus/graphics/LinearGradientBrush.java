/*
 * A linear gradient across a rectangle from a start colour to an end colour.
 */
package app.render.emfplus.graphics;

import app.render.emfplus.geometry.TextRun;

/**
 * A gradient from a start colour to an end colour across a rectangle.
 */
public class LinearGradientBrush extends GradientBrush
{
    /**
     * The rectangle and both colours are fixed at construction. The mode is the only mutable field
     * of its own.
     */
    private final TextRun rect;
    private final ColorArgb startColor;
    private final ColorArgb endColor;
    /**
     * Stays 0 until setMode is called.
     */
    private int mode;

    public LinearGradientBrush(TextRun rect, ColorArgb startColor, ColorArgb endColor)
    {
        this.rect = rect;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public TextRun getRect() { return rect; }
    public ColorArgb getStartColor() { return startColor; }
    public ColorArgb getEndColor() { return endColor; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
}
