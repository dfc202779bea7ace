/*
 * Collects a player's numbers: eight short fields (hue, level, rank, slot, mode, flags, tint and
 * alpha), two int fields (count and total) and a ByteBlock table. Each number is stored and
 * returned unchanged with no range check, so the short setters accept only -32768 to 32767, and a
 * caller holding an int value must cast it.
 */
package app.model;

public class PlayerStats extends NumericBase {
    private short hue;
    private int count;
    private int total;
    private short level;
    private short rank;
    private short slot;
    private short mode;
    private short flags;
    private short tint;
    private short alpha;
    /**
     * Created once with the object and never replaced, because no setter exists; getTable returns
     * this same instance, so changes made through it stay in this object.
     */
    private ByteBlock table = new ByteBlock();

    public final void setSlot(final short slot) {
        this.slot = slot;
    }

    public final void setTint(final short tint) {
        this.tint = tint;
    }

    public final short getTint() {
        return this.tint;
    }

    public final short getMode() {
        return this.mode;
    }

    public final int getCount() {
        return this.count;
    }

    public final ByteBlock getTable() {
        return this.table;
    }

    public final short getHue() {
        return this.hue;
    }

    public final short getAlpha() {
        return this.alpha;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    public final short getFlags() {
        return this.flags;
    }

    public final short getRank() {
        return this.rank;
    }

    public final void setRank(final short rank) {
        this.rank = rank;
    }

    public final void setLevel(final short level) {
        this.level = level;
    }

    public final short getSlot() {
        return this.slot;
    }

    public final void setHue(final short hue) {
        this.hue = hue;
    }

    public final void setMode(final short mode) {
        this.mode = mode;
    }

    public final void setTotal(final int total) {
        this.total = total;
    }

    public final int getTotal() {
        return this.total;
    }

    public final short getLevel() {
        return this.level;
    }

    public final void setFlags(final short flags) {
        this.flags = flags;
    }

    public final void setAlpha(final short alpha) {
        this.alpha = alpha;
    }
}
