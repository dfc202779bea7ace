/*
 * An abstract Bitfield subtype; its only constructor hands the node straight to the parent.
 */
package app.data.model;

/**
 * Base of the flag-word nodes built from a source node.
 */
public abstract class Record extends Bitfield {
    protected Record(Bitfield node) {
        super(node);
    }
}
