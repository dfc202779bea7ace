/*
 * Item collection that also supports removal by position and clearing.
 */
package app.geom.rect;

public interface IndexedCollection extends ItemCollection {
    void removeAt(int index);
    void clear();
}
