package app.data.model;

/**
 * Only the type differs from ValueNode; nothing is added.
 */
public final class Wrapper extends ValueNode {
    public Wrapper(Bitfield source) {
        super(source);
    }
}
