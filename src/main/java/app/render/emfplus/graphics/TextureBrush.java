/*
 * The base of tiled fills. It holds the wrap matrix that places the tiles.
 */
package app.render.emfplus.graphics;

/**
 * A fill that tiles an image; the wrap transform places the tiles.
 */
public abstract class TextureBrush extends Brush
{
    /**
     * Null until setWrap is called.
     */
    private ColorSource wrap;

    public ColorSource getWrap() { return wrap; }

    public void setWrap(ColorSource wrap) { this.wrap = wrap; }
}
