package app.geom.rect;

/**
 * Supplies the rectangle a filter works on.
 */
public interface RectProvider {
}
