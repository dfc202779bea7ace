/*
 * Holds a Pointer item created at construction, so getItem returns null only after setItem has
 * been passed null.
 */
package app.model;

import app.codec.model.Pointer;

public class ItemLink extends IntCell {
    private Pointer item = new Pointer();

    public ItemLink() {
    }

    public final Pointer getItem() {
        return this.item;
    }

    public final void setItem(final Pointer item) {
        this.item = item;
    }
}
