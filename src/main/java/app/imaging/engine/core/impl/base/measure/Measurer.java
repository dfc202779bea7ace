/*
 * Derives a picture's size from its PageContent bounds, and replaces those bounds.
 */
package app.imaging.engine.core.impl.base.measure;

import app.geom.rect.IntRect;
import app.geom.rect.IntSize;
import app.imaging.engine.core.content.PageContent;

/**
 * The size of a picture from its bounds, and new bounds for it.
 */
public final class Measurer
{
    private Measurer() { }

    public static IntSize measure(PageContent content)
    {
        return new IntSize(content.getBounds().getWidth(), content.getBounds().getHeight());
    }

    /** With moveOrigin the bounds become the rectangle; without, only its size is taken. */
    public static void applyBounds(PageContent content, IntRect bounds, boolean moveOrigin)
    {
        IntRect old = content.getBounds();
        // Without moveOrigin, the old left and top stay: an old origin of (10, 20) and a 300x200
        // rectangle at (0, 0) give 300x200 at (10, 20).
        content.setBounds(moveOrigin ? bounds.copy() : new IntRect(old.getLeft(), old.getTop(), bounds.getWidth(), bounds.getHeight()));
    }
}
