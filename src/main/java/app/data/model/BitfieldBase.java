/*
 * An abstract Bitfield subtype whose constructor passes the source node up unchanged.
 */
package app.data.model;

/**
 * Base of the flag-word nodes built from a source node.
 */
public abstract class BitfieldBase extends Bitfield {
    protected BitfieldBase(Bitfield node) {
        super(node);
    }
}
