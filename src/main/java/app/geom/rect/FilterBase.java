package app.geom.rect;

/**
 * Marker of the filters.
 */
public interface FilterBase {
}
