package app.geom.rect;

/**
 * An image that overlay drawing (the shared renderer) can draw onto.
 */
public interface CanvasSurface
{
}
