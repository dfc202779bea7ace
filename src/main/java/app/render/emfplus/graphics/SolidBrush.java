/*
 * A brush that fills with one fixed colour.
 */
package app.render.emfplus.graphics;

/**
 * A fill of one colour.
 */
public class SolidBrush extends Brush
{
    private final ColorArgb color;

    public SolidBrush(ColorArgb color) { this.color = color; }

    public ColorArgb getColor() { return color; }
}
