package app.core.lib.platform.render.impl.graphics;

import java.awt.Color;

/**
 * The paint text is drawn with.
 */
public final class TextWriter
{
    private Color color;

    public TextWriter(Color color) { this.color = color; }

    Color getColor() { return color; }

    public void dispose() { color = null; }
}
