/*
 * Carries one immutable blend mode; Placement, a subclass, chooses it by number at construction.
 */
package app.tree;

// How an image is drawn on a page.
public class ImageOptions
{
    private final BlendMode blendMode;

    public ImageOptions(BlendMode blendMode)
    {
        this.blendMode = blendMode;
    }

    public BlendMode getBlendMode()
    {
        return blendMode;
    }
}
