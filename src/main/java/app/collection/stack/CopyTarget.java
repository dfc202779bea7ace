/*
 * Single-method contract for copying items into a Visitor-backed array from a start index.
 */
package app.collection.stack;

import app.tree.runtime.system.types.Visitor;

/**
 * Copies its items into an array, starting at the given index.
 */
public interface CopyTarget {

    void copyTo(Visitor array, int index);
}
