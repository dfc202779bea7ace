package app.core.lib.platform.render.impl.graphics;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * A pen: colour and line width.
 */
public final class CanvasBuffer
{
    private Color color;
    private final BasicStroke stroke;

    public CanvasBuffer(Color color, float width)
    {
        this.color = color;
        this.stroke = new BasicStroke(width);
    }

    Color getColor() { return color; }
    BasicStroke getStroke() { return stroke; }

    public void dispose() { color = null; }
}
