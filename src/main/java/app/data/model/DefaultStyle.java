package app.data.model;

/**
 * Adds no state of its own; it only passes the node to Record.
 */
public final class DefaultStyle extends Record {
    /**
     * Initializes a new instance of the <see cref="DefaultStyle" /> class.
     * 
     * @param node The node passed to the base constructor.
     */
    public DefaultStyle(Bitfield node) {
        super(node);
    }
}
