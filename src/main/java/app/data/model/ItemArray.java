package app.data.model;

import app.geom.rect.ChannelInfo;

/**
 * The items array is stored and returned by reference, so later edits to it show through.
 */
public final class ItemArray extends ElementBase {
    /** Set of items. */
    private ChannelInfo[] items;

    /**
     * Initializes a new instance of the <see cref="ItemArray" /> class.
     *
     * @param node The node passed to the base constructor.
     */
    public ItemArray(Bitfield node) {
        super(node);
    }

    public final void setItems(ChannelInfo[] value) {
        this.items = value;
    }

    public final ChannelInfo[] getItems() {
        return this.items;
    }
}
