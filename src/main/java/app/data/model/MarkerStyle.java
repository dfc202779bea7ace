package app.data.model;

/**
 * Adds no state of its own; it only passes the node to Record.
 */
public final class MarkerStyle extends Record {
    /**
     * Initializes a new instance of the <see cref="MarkerStyle" /> class.
     * 
     * @param node The node passed to the base constructor.
     */
    public MarkerStyle(Bitfield node) {
        super(node);
    }
}
