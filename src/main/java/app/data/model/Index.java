package app.data.model;

/**
 * Holds a single int value that starts at zero and is stored unchecked.
 */
public final class Index extends ElementBase {
    /** The index identifier. */
    private int value;

    /**
     * Initializes a new instance of the <see cref="Index" /> class.
     * @param node The node passed to the base constructor.
     */
    public Index(Bitfield node) {
        super(node);
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
