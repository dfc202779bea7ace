/*
 * Value node built from a Bitfield, adding no state of its own.
 */
package app.data.model;

public final class Node extends ValueNode {
    public Node(Bitfield source) {
        super(source);
    }
}
