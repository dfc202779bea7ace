package app.link;

/**
 * The target an IndexedRef points at, by index.
 */
public class LinkTarget {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
