package app.data.model;

/**
 * Adds no state of its own; it only passes the node to Record.
 */
public final class ExtraStyle extends Record {
    /**
     * Initializes a new instance of the <see cref="ExtraStyle" /> class.
     * 
     * @param node The node passed to the base constructor.
     */
    public ExtraStyle(Bitfield node) {
        super(node);
    }
}
