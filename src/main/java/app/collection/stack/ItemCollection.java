/*
 * Sized collection contract whose default methods build every array copy on itemIterator and every
 * lock or copy object on asStack.
 */
package app.collection.stack;

import app.tree.runtime.system.types.Visitor;

/**
 * A sized collection walked with an ItemIterator. Implementers name "copy into an array" as
 * copyTo, visit or accept, and "object to lock on" as asStack, copy or getLock; each form has a
 * default so any one of them can be overridden.
 */
public interface ItemCollection extends Iterable {

    ItemIterator itemIterator();

    int size();

    /**
     * Stores the items in iteration order at index, index + 1, ...
     */
    default void copyTo(Visitor array, int index) {
        // hasNext is called before each next, as ItemIterator requires; two items copied from
        // index 2 land at 2 and 3.
        for (ItemIterator i = itemIterator(); i.hasNext(); index++) {
            array.setElement(i.next(), index);
        }
    }

    default void visit(Visitor array, int index) {
        copyTo(array, index);
    }

    default void accept(Visitor array, int index) {
        copyTo(array, index);
    }

    /**
     * Returns the collection itself, so copy and getLock also give this unless one of the three is
     * overridden.
     */
    default Object asStack() {
        return this;
    }

    default Object copy() {
        return asStack();
    }

    default Object getLock() {
        return asStack();
    }
}
