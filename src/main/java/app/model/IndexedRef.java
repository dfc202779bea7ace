/*
 * Pairs an int index with a LinkTarget; the target stays null until setTarget runs, and neither
 * setter checks the index against the target.
 */
package app.model;

import app.link.LinkTarget;

public class IndexedRef extends NumericBase {
    private int index;
    private LinkTarget target;

    public IndexedRef() {
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setTarget(final LinkTarget target) {
        this.target = target;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    public final LinkTarget getTarget() {
        return this.target;
    }
}
