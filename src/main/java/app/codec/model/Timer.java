/*
 * Holds timing and ranking values: five ints, seven signed bytes, a PackedTriple state object and
 * a label string. The constructor creates the state object and sets the label to
 * KeywordNormalizer.defaultLabel, so both are non-null until setLabel is called. setPeriod is the
 * only setter that changes its input; every other setter stores its value as given. Unlike most
 * records here the class is not final and copy is not final, so subclasses can override copy.
 */
package app.codec.model;

import app.model.PackedTriple;
import raster.emf.Snapshot;
import app.codec.runtime.core.Diagnostics.KeywordNormalizer;

public class Timer extends Record {

    private int total;
    private int count;
    private int offset;
    private int version;
    private int period;
    private byte level;
    private byte tag;
    private byte kind;
    private byte weight;
    private byte rank;
    private byte mark;
    private byte flag;
    private PackedTriple state;
    private String label;

    public Timer() {
        // getState returns this same object, so changing it changes the Timer. copyStateTo writes
        // into the caller's PackedTriple instead.
        this.state = new PackedTriple();
        this.label = KeywordNormalizer.defaultLabel;
    }

    public final void setMark(byte value) {
        this.mark = value;
    }

    public final void setFlag(byte value) {
        this.flag = value;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public Snapshot copy() {
        return super.copy();
    }

    public final byte getKind() {
        return this.kind;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getPeriod() {
        return this.period;
    }

    public final int getOffset() {
        return this.offset;
    }

    // A period of 0 falls back to 12
    public final void setPeriod(int value) {
        // Only exactly 0 is replaced. Negative values are stored as given, so setPeriod(-5) leaves
        // the period at -5, while setPeriod(0) gives 12.
        if (value != 0) {
            this.period = value;
        } else {
            this.period = 12;
        }
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final byte getMark() {
        return this.mark;
    }

    public final byte getRank() {
        return this.rank;
    }

    public final byte getWeight() {
        return this.weight;
    }

    public final void copyStateTo(PackedTriple target) {
        this.state.copyInto(target);
    }

    /**
     * Any string is stored, including null, which replaces the default label set in the
     * constructor.
     */
    public final void setLabel(String value) {
        this.label = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setWeight(byte value) {
        this.weight = value;
    }

    public final byte getFlag() {
        return this.flag;
    }

    public final void setVersion(int value) {
        this.version = value;
    }

    public final PackedTriple getState() {
        return this.state;
    }

    public final void setRank(byte value) {
        this.rank = value;
    }

    public final byte getTag() {
        return this.tag;
    }

    public final int getCount() {
        return this.count;
    }

    public final byte getLevel() {
        return this.level;
    }

    public final void setKind(byte value) {
        this.kind = value;
    }

    public final void setTag(byte value) {
        this.tag = value;
    }

    public final void setOffset(int value) {
        this.offset = value;
    }

    public final void setTotal(int value) {
        this.total = value;
    }

    public final void setLevel(byte value) {
        this.level = value;
    }
}
