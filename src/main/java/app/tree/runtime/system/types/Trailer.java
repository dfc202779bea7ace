/*
 * Operations on a list by position; add returns a boolean, while insert returns nothing.
 */
package app.tree.runtime.system.types;

/**
 * Index-based list: get, insert and remove by position.
 */
public interface Trailer {
    Object get(int index);

    int size();

    void insert(int index, Object item);

    Object remove(int index);

    boolean add(Object item);
}
