/*
 * Bounds can be replaced, as Measurer.applyBounds does, while the frame stays fixed; EmfParser
 * builds the bounds with right and bottom one past the header's values.
 */
package app.imaging.engine.core.content;

import app.geom.rect.IntRect;

/**
 * What the EMF header says of the picture: its bounds in device units and its frame in 0.01 mm.
 */
public class PageContent
{
    private IntRect bounds;
    private final IntRect frame;

    public PageContent(IntRect bounds, IntRect frame)
    {
        this.bounds = bounds;
        this.frame = frame;
    }

    public IntRect getBounds() { return bounds; }
    public void setBounds(IntRect bounds) { this.bounds = bounds; }
    public IntRect getFrame() { return frame; }
}
