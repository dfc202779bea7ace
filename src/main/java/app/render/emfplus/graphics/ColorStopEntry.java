/*
 * An immutable pair of a colour and its position in a gradient.
 */
package app.render.emfplus.graphics;

/**
 * A gradient colour at a position between 0 and 1.
 */
public final class ColorStopEntry
{
    private final ColorArgb color;
    private final float position;

    public ColorStopEntry(ColorArgb color, float position)
    {
        this.color = color;
        this.position = position;
    }

    public ColorArgb getColor() { return color; }
    public float getPosition() { return position; }
}
