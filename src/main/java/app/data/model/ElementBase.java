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

    private int depth;

    public final boolean hasFlag(int index) {
        return isBitSet(index);
    }

    public int getDepth() {
        return this.depth;
    }

    public void setDepth(int value) {
        this.depth = value;
    }

    public int getSize() {
        return getLength();
    }

    public void setSize(int value) {
        setLength(value);
    }
}
