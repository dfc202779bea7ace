package app.data.model;

/**
 * Holds a single int value that starts at zero; any value is accepted.
 */
public final class Level2 extends ElementBase {
    private int value;

    /**
     * Initializes a new instance of the <see cref="Level2" /> class.
     * @param node The node passed to the base constructor.
     */
    public Level2(Bitfield node) {
        super(node);
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
