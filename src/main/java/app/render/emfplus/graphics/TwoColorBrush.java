/*
 * An immutable hatch brush: a hatch style drawn in a fore colour over a back colour.
 */
package app.render.emfplus.graphics;

/**
 * A hatch fill: a hatch style drawn in the fore colour over the back colour.
 */
public class TwoColorBrush extends Brush
{
    private final int hatchStyle;
    private final ColorArgb foreColor;
    private final ColorArgb backColor;

    public TwoColorBrush(int hatchStyle, ColorArgb foreColor, ColorArgb backColor)
    {
        this.hatchStyle = hatchStyle;
        this.foreColor = foreColor;
        this.backColor = backColor;
    }

    /**
     * The hatch style is kept as the raw int from the record. No range is checked.
     */
    public int getHatchStyle() { return hatchStyle; }
    public ColorArgb getForeColor() { return foreColor; }
    public ColorArgb getBackColor() { return backColor; }
}
