/*
 * Stores a style's numeric fields as shorts and bytes, and holds a bitmap and an int table by
 * reference. The class adds no checks and no derived values: each setter stores its argument as
 * given, and each getter returns the field unchanged.
 */
package app.data.model;

import app.geom.rect.Bitmap2;
import app.scene.model.IntTable;

public final class StyleRecord extends GroupBase {
    private short code;
    private short depth;
    /**
     * Java bytes are signed, so a value above 127 comes back negative. For example, (byte)200 is
     * stored and returned as -56, and a caller wanting the range 0 to 255 must mask the result
     * with 0xFF.
     */
    private byte alpha;
    private byte layer;
    private byte mode;
    private byte level;
    private byte tint;
    /**
     * The paint and border fields stay null until their setters run, because the constructor only
     * forwards the node.
     */
    private Bitmap2 paint;
    private IntTable border;
    private byte shade;
    private short offset;

    public StyleRecord(Bitfield node) {
        super(node);
    }

    /**
     * Gets the style's code identifier.
     */
    public final short getCode() {
        return this.code;
    }

    public final void setCode(short value) {
        this.code = value;
    }

    public final short getDepth() {
        return this.depth;
    }

    public final void setDepth(short value) {
        this.depth = value;
    }

    public final byte getAlpha() {
        return this.alpha;
    }

    public final void setAlpha(byte value) {
        this.alpha = value;
    }

    public final byte getLayer() {
        return this.layer;
    }

    public final void setLayer(byte value) {
        this.layer = value;
    }

    public final byte getMode() {
        return this.mode;
    }

    public final void setMode(byte value) {
        this.mode = value;
    }

    public final byte getLevel() {
        return this.level;
    }

    public final void setLevel(byte value) {
        this.level = value;
    }

    public final byte getTint() {
        return this.tint;
    }

    public final void setTint(byte value) {
        this.tint = value;
    }

    public final Bitmap2 getPaint() {
        return this.paint;
    }

    /**
     * The bitmap is kept by reference, so later changes a caller makes to it show through
     * getPaint.
     */
    public final void setPaint(Bitmap2 value) {
        this.paint = value;
    }

    public final IntTable getBorder() {
        return this.border;
    }

    public final void setBorder(IntTable value) {
        this.border = value;
    }

    public final byte getShade() {
        return this.shade;
    }

    public final void setShade(byte value) {
        this.shade = value;
    }

    public final short getOffset() {
        return this.offset;
    }

    public final void setOffset(short value) {
        this.offset = value;
    }
}
