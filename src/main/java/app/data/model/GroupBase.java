package app.data.model;

/**
 * Abstract base that only forwards the node to Bitfield's constructor.
 */
public abstract class GroupBase extends Bitfield {
    /**
     * Initializes a new instance of the <see cref="GroupBase" /> class.
     *
     * @param node The node passed to the base constructor.
     */
    protected GroupBase(Bitfield node) {
        super(node);
    }
}
