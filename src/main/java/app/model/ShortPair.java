/*
 * Model holding two short values, first and second, each zero until set and each changed
 * independently by its own setter.
 */
package app.model;

public class ShortPair extends Model {
    private short first;
    private short second;

    public ShortPair() {
    }

    public final short getFirst() {
        return this.first;
    }

    public final void setSecond(final short second) {
        this.second = second;
    }

    public final short getSecond() {
        return this.second;
    }

    public final void setFirst(final short first) {
        this.first = first;
    }
}
