package app.core.lib.platform.render.impl.graphics;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Draws text lines and rectangles onto a canvas.
 */
public final class RendererFactory
{
    private Graphics2D graphics;

    private RendererFactory(Graphics2D graphics) { this.graphics = graphics; }

    public static RendererFactory create(PixelCanvas canvas) { return new RendererFactory(canvas.getImage().createGraphics()); }

    /** Mode 1 draws antialiased shapes, any other mode aliased ones. */
    public void setMode(int mode)
    {
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, mode == 1 ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    public void applySettings(RenderingHints hints) { graphics.addRenderingHints(hints); }

    public TextLine createLine(String text, TextStyle style)
    {
        FontRenderContext frc = graphics.getFontRenderContext();
        Rectangle2D bounds = style.getFont().getStringBounds(text, frc);
        return new TextLine((float) bounds.getWidth(), (float) bounds.getHeight());
    }

    public void drawLine(String text, TextStyle style, TextWriter writer, TextRun run, LineStyle alignment)
    {
        graphics.setFont(style.getFont());
        graphics.setColor(writer.getColor());
        float width = (float) style.getFont().getStringBounds(text, graphics.getFontRenderContext()).getWidth();
        float x = alignment.getStyle() == 1 ? run.x + (run.width - width) / 2 : alignment.getStyle() == 2 ? run.x + run.width - width : run.x;
        graphics.drawString(text, x, run.y + graphics.getFontMetrics().getAscent());
    }

    public void drawRectangle(CanvasBuffer pen, int x, int y, int width, int height)
    {
        graphics.setColor(pen.getColor());
        graphics.setStroke(pen.getStroke());
        graphics.drawRect(x, y, width, height);
    }

    public void dispose()
    {
        graphics.dispose();
        graphics = null;
    }
}
