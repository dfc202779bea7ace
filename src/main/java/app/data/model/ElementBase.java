package app.data.model;

/**
 * Abstract base that only forwards the node to Bitfield's constructor.
 */
public abstract class ElementBase extends Bitfield {
    /**
     * Initializes a new instance of the 'ElementBase' class.
     *
     * @param node The node passed to the base constructor.
     */
    protected ElementBase(Bitfield node) {
        super(node);
    }
}
