/*
 * Value node built from a Bitfield, adding no state of its own.
 */
package app.data.model;

public final class Layer extends ValueNode {
    public Layer(Bitfield source) {
        super(source);
    }
}
