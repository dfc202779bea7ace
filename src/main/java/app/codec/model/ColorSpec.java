/*
 * Carries a flat colour and layout descriptor: two short fields, four int fields and twenty byte
 * fields, each with its own accessor. Only setFormatVersion checks its input. Every other setter
 * stores its value as given, so any range rules for these fields have to be enforced by whoever
 * fills the object in.
 */
package app.codec.model;

import app.codec.runtime.core.lang.ArgumentException;

public final class ColorSpec extends Record {

    /**
     * frameWidth and formatVersion are the two short-typed fields. formatVersion keeps its default
     * of 0 until setFormatVersion succeeds.
     */
    private short frameWidth;
    private short formatVersion;
    /**
     * sampleCount, budget, precision and checksum are plain ints with no bounds checks. Negative
     * values or overflowed values are stored unchanged.
     */
    private int sampleCount;
    private int budget;
    private int precision;
    private int checksum;
    /**
     * Every field from mode to reserved is a signed Java byte, so each can hold only -128 to 127.
     * A caller passing a larger unsigned value must cast it first. For example, 200 becomes -56
     * and comes back from the getter as -56, not 200.
     */
    private byte mode;
    private byte red;
    private byte green;
    private byte alignment;
    private byte priority;
    private byte retries;
    private byte lane;
    private byte bias;
    private byte gain;
    private byte offsetTag;
    /**
     * The four pad bytes, leftPad, rightPad, topPad and bottomPad, are set separately. Nothing
     * here makes them consistent with each other or with frameWidth.
     */
    private byte leftPad;
    private byte rightPad;
    private byte topPad;
    private byte bottomPad;
    private byte mask;
    private byte stride;
    private byte blend;
    private byte filter;
    private byte dither;
    private byte reserved;

    public final byte getLeftPad() {
        return this.leftPad;
    }

    public final byte getStride() {
        return this.stride;
    }

    public final void setSampleCount(int value) {
        this.sampleCount = value;
    }

    public final void setAlignment(byte value) {
        this.alignment = value;
    }

    public final byte getTopPad() {
        return this.topPad;
    }

    public final void setChecksum(int value) {
        this.checksum = value;
    }

    public final byte getFilter() {
        return this.filter;
    }

    public final void setDither(byte value) {
        this.dither = value;
    }

    public final void setRetries(byte value) {
        this.retries = value;
    }

    public final short getFrameWidth() {
        return this.frameWidth;
    }

    public final byte getPriority() {
        return this.priority;
    }

    public final void setGain(byte value) {
        this.gain = value;
    }

    public final int getBudget() {
        return this.budget;
    }

    public final void setLeftPad(byte value) {
        this.leftPad = value;
    }

    public final void setOffsetTag(byte value) {
        this.offsetTag = value;
    }

    public final int getPrecision() {
        return this.precision;
    }

    public final void setBias(byte value) {
        this.bias = value;
    }

    public final byte getMode() {
        return this.mode;
    }

    public final void setBottomPad(byte value) {
        this.bottomPad = value;
    }

    public final byte getGain() {
        return this.gain;
    }

    public final void setGreen(byte value) {
        this.green = value;
    }

    public final byte getRetries() {
        return this.retries;
    }

    public final void setBlend(byte value) {
        this.blend = value;
    }

    public final byte getReserved() {
        return this.reserved;
    }

    public final byte getRed() {
        return this.red;
    }

    public final void setMask(byte value) {
        this.mask = value;
    }

    public final void setRightPad(byte value) {
        this.rightPad = value;
    }

    public final void setStride(byte value) {
        this.stride = value;
    }

    public final byte getLane() {
        return this.lane;
    }

    public final void setPrecision(int value) {
        this.precision = value;
    }

    public final byte getBias() {
        return this.bias;
    }

    public final void setTopPad(byte value) {
        this.topPad = value;
    }

    public final void setRed(byte value) {
        this.red = value;
    }

    public final void setBudget(int value) {
        this.budget = value;
    }

    public final void setFilter(byte value) {
        this.filter = value;
    }

    public final void setReserved(byte value) {
        this.reserved = value;
    }

    public final byte getOffsetTag() {
        return this.offsetTag;
    }

    public final int getChecksum() {
        return this.checksum;
    }

    public final byte getAlignment() {
        return this.alignment;
    }

    public final void setPriority(byte value) {
        this.priority = value;
    }

    public final byte getRightPad() {
        return this.rightPad;
    }

    public final byte getBottomPad() {
        return this.bottomPad;
    }

    public final int getSampleCount() {
        return this.sampleCount;
    }

    public final void setLane(byte value) {
        this.lane = value;
    }

    public final byte getBlend() {
        return this.blend;
    }

    public final byte getMask() {
        return this.mask;
    }

    public final byte getGreen() {
        return this.green;
    }

    /**
     * Only 1 is accepted. Any other value, including 0, throws ArgumentException before the
     * assignment, so the stored version stays whatever it was before the call.
     */
    public final void setFormatVersion(short value) {
        if (value != 1) {
            throw new ArgumentException("value");
        }
        this.formatVersion = value;
    }

    public final void setFrameWidth(short value) {
        this.frameWidth = value;
    }

    public final byte getDither() {
        return this.dither;
    }

    public final void setMode(byte value) {
        this.mode = value;
    }

    public final short getFormatVersion() {
        return this.formatVersion;
    }
}
