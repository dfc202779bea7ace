package app.data.model;

import app.geom.rect.ChannelInfo;

/**
 * The count is stored apart from the items array and is never derived from its length.
 */
public final class ItemSet extends ElementBase {
    /** Set of items. */
    private ChannelInfo[] items;
    
    private int count;

    /**
     * Initializes a new instance of the <see cref="ItemSet" /> class.
     *
     * @param node The node passed to the base constructor.
     */
    public ItemSet(Bitfield node) {
        super(node);
    }

    public final void setItems(ChannelInfo[] value) {
        // The array is kept by reference, and null is allowed.
        this.items = value;
    }

    public final ChannelInfo[] getItems() {
        return this.items;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int value) {
        this.count = value;
    }
}
