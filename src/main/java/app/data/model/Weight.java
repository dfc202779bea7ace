package app.data.model;

/**
 * Holds one int weight that starts at zero; any value is accepted.
 */
public final class Weight extends NodeBase {
    /** Weight value. */
    private int weight;

    /**
     * Initializes a new instance of the <see cref="Weight" /> class.
     *
     * @param node The node passed to the base constructor.
     */
    public Weight(Bitfield node) {
        super(node);
    }

    /**
     * Gets weight value.
     */
    public final int getWeight() {
        return this.weight;
    }

    public final void setWeight(int value) {
        this.weight = value;
    }
}
