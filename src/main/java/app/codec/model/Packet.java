/*
 * Base class for the packet records: it holds integer and short counters together with two IntRect
 * buffers and two Pools that the constructor creates. As in the other records, the get methods for
 * the buffers and pools return the live objects, while the copy methods fill an object the caller
 * supplies. Bounds and Dimensions extend this class and inherit all of this state. maxSize has no
 * setter, so it can only be checked with validateMaxSize, never changed.
 */
package app.codec.model;

import app.codec.errors.InvalidValueException;
import app.geom.rect.IntRect;
import app.codec.geom.Pool;

public class Packet extends Record {

    private int size;
    private short mode;
    private int limit;
    private int cursor;
    private int phase;
    private int step;
    private int index;
    private short code;
    private IntRect firstBuf;
    private IntRect secondBuf;
    private Pool pool;
    private Pool altPool;
    private int maxSize;

    /**
     * All four helper objects are allocated here, so the buffer and pool accessors never return
     * null. maxSize starts at 65536.
     */
    public Packet() {
        this.firstBuf = new IntRect();
        this.secondBuf = new IntRect();
        this.pool = new Pool();
        this.altPool = new Pool();
        this.maxSize = 65536;
    }

    public final void setSize(int value) {
        this.size = value;
    }

    public final void setCode(short value) {
        this.code = value;
    }

    public final int getSize() {
        return this.size;
    }

    public final short getMode() {
        return this.mode;
    }

    public final int getCursor() {
        return this.cursor;
    }

    public final IntRect getFirstBuf() {
        return this.firstBuf;
    }

    /**
     * For IntRect the copy goes source.copyInto(target), whereas the pool methods call
     * target.copyFrom(source). In both cases the caller's object receives the data.
     */
    public final void copyFirstTo(IntRect target) {
        this.firstBuf.copyInto(target);
    }

    public final void setCursor(int value) {
        this.cursor = value;
    }

    public final void copyAltPoolTo(Pool target) {
        target.copyFrom(this.altPool);
    }

    public final int getPhase() {
        return this.phase;
    }

    public final int getStep() {
        return this.step;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void copySecondTo(IntRect target) {
        this.secondBuf.copyInto(target);
    }

    public final void setLimit(int value) {
        this.limit = value;
    }

    public final Pool getAltPool() {
        return this.altPool;
    }

    // 1179469088 is the little-endian " EMF" signature
    public final boolean hasMagic() {
        // This is true only when size holds exactly that value. A new Packet has size 0, so
        // hasMagic returns false until setSize stores the constant.
        return this.size == 1179469088;
    }

    public final short getCode() {
        return this.code;
    }

    public final void copyPoolTo(Pool target) {
        target.copyFrom(this.pool);
    }

    public final Pool getPool() {
        return this.pool;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final IntRect getSecondBuf() {
        return this.secondBuf;
    }

    public final void setMode(short value) {
        this.mode = value;
    }

    public final void setPhase(int value) {
        this.phase = value;
    }

    public final void validateMaxSize(int value) {
        // The check throws InvalidValueException unless value equals maxSize. With the constructor
        // default, only 65536 passes.
        if (this.maxSize != value) {
            throw new InvalidValueException("Invalid value");
        }
    }

    public final void setStep(int value) {
        this.step = value;
    }
}
