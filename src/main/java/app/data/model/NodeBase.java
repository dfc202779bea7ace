package app.data.model;

/**
 * Abstract base that only forwards the node to Bitfield's constructor.
 */
public abstract class NodeBase extends Bitfield {
    /**
     * Initializes a new instance of the <see cref="NodeBase" /> class.
     *
     * @param node The node passed to the base constructor.
     */
    protected NodeBase(Bitfield node) {
        super(node);
    }
}
