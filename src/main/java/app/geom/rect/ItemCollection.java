/*
 * Interface that exposes only the number of items.
 */
package app.geom.rect;

/**
 * Collection of items.
 */
public interface ItemCollection {
    int size();
}
