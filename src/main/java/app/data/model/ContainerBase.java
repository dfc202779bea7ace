package app.data.model;

/**
 * Abstract base that only forwards the node to Bitfield's constructor.
 */
public abstract class ContainerBase extends Bitfield {
    /**
     * Initializes a new instance of the 'ContainerBase' class.
     *
     * @param node The node passed to the base constructor.
     */
    protected ContainerBase(Bitfield node) {
        super(node);
    }
}
