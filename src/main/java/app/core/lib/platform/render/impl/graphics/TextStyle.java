package app.core.lib.platform.render.impl.graphics;

import java.awt.Font;

/**
 * A font: family, size, style (1 bold, 2 italic) and unit (3 = points, else pixels).
 */
public final class TextStyle
{
    private Font font;

    public TextStyle(String family, float size, int style, int unit)
    {
        float pixels = unit == 3 ? size * 96f / 72f : size;
        font = new Font(family, style & 3, 1).deriveFont(pixels);
    }

    Font getFont() { return font; }

    public void dispose() { font = null; }
}
