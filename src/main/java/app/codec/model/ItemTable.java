package app.codec.model;

import app.geom.rect.IntRect;

/**
 * Holds writer settings plus a table of rectangles.
 */
public final class ItemTable extends Record {

    /**
     * Writer settings used to finalize the table.
     */
    private Settings writer;

    /**
     * Rectangles tracked by this table.
     */
    private IntRect[] items;

    /**
     * Creates an empty item table.
     */
    public ItemTable() {
    }

    /**
     * Sets the writer settings.
     *
     * @param writer writer instance
     */
    public void setWriter(Settings writer) {
        this.writer = writer;
    }

    /**
     * Finalizes the writer with the current table size.
     */
    public void write() {
        // Channels stay 0 unless items is set and the writer's metadata is not empty.
        int length = 0;
        if (items != null && !writer.getMeta().isEmpty()) {
            length = items.length;
        }
        // writer is dereferenced unconditionally here, so setWriter must run before write().
        writer.setChannels(length);
        writer.setBitDepth(32);
        if (items != null) {
            // Item count shifted left by four bits, e.g. 3 items gives a flag of 48; the flag is
            // left unset when items is null.
            writer.setFlag(items.length << 4);
        }
        writer.setLayers(1);
    }

    /**
     * Returns the writer settings.
     *
     * @return writer settings
     */
    public Settings getWriter() {
        return writer;
    }

    /**
     * Returns the rectangle list.
     *
     * @return rectangles
     */
    public IntRect[] getItems() {
        return items;
    }

    /**
     * Sets the rectangle list.
     *
     * @param items rectangles to store
     */
    public void setItems(IntRect[] items) {
        this.items = items;
    }
}
