package app.data.model;

import app.geom.rect.ChannelInfo;

/**
 * The entries array is stored and returned by reference, and null is allowed.
 */
public final class EntryList extends ElementBase {
    /** List of entries. */
    private ChannelInfo[] entries;

    /**
     * Initializes a new instance of the <see cref="EntryList" /> class.
     *
     * @param node The node passed to the base constructor.
     */
    public EntryList(Bitfield node) {
        super(node);
    }

    public final void setEntries(ChannelInfo[] value) {
        this.entries = value;
    }

    public final ChannelInfo[] getEntries() {
        return this.entries;
    }
}
