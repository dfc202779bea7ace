/*
 * An abstract Bitfield subtype that forwards the given node to the parent and adds nothing.
 */
package app.data.model;

/**
 * Base of the flag-word nodes built from a source node.
 */
public abstract class ValueNode extends Bitfield {
    protected ValueNode(Bitfield node) {
        super(node);
    }
}
