package app.codec.model;

/**
 * Glyph metrics for a single glyph entry.
 */
public final class GlyphMetrics extends Record {

    /**
     * Size and offset are int while every extent and bound is a short, so only these two can go
     * past 32767.
     */
    private int size;
    /**
     * Extents and bounds are signed 16-bit values in -32768..32767; a caller casting an int down
     * wraps silently, e.g. 40000 becomes -25536.
     */
    private short left;
    private short right;
    private int offset;
    private short top;
    private short bottom;
    private short advance;
    /**
     * Nothing here relates the min and max bounds to each other or to the extents, so minX <= maxX
     * is not enforced.
     */
    private short minX;
    private short maxX;
    private short minY;
    private short maxY;
    /**
     * Every field of a fresh record is zero until its setter runs.
     */
    private short depth;

    /**
     * Creates an empty glyph metrics record.
     */
    public GlyphMetrics() {
    }

    /**
     * Sets the maximum X bound.
     *
     * @param maxX max X bound
     */
    public void setMaxX(short maxX) {
        this.maxX = maxX;
    }

    /**
     * Sets the minimum Y bound.
     *
     * @param minY min Y bound
     */
    public void setMinY(short minY) {
        this.minY = minY;
    }

    /**
     * Returns the glyph size.
     *
     * @return glyph size
     */
    public int getSize() {
        return size;
    }

    /**
     * Returns the maximum Y bound.
     *
     * @return max Y bound
     */
    public short getMaxY() {
        return maxY;
    }

    /**
     * Sets the bottom extent.
     *
     * @param bottom bottom extent
     */
    public void setBottom(short bottom) {
        this.bottom = bottom;
    }

    /**
     * Sets the left extent.
     *
     * @param left left extent
     */
    public void setLeft(short left) {
        this.left = left;
    }

    /**
     * Sets the maximum Y bound.
     *
     * @param maxY max Y bound
     */
    public void setMaxY(short maxY) {
        this.maxY = maxY;
    }

    /**
     * Returns the minimum Y bound.
     *
     * @return min Y bound
     */
    public short getMinY() {
        return minY;
    }

    /**
     * Returns the advance width.
     *
     * @return advance width
     */
    public short getAdvance() {
        return advance;
    }

    /**
     * Returns the bottom extent.
     *
     * @return bottom extent
     */
    public short getBottom() {
        return bottom;
    }

    /**
     * Returns the left extent.
     *
     * @return left extent
     */
    public short getLeft() {
        return left;
    }

    /**
     * Sets the glyph data offset.
     *
     * @param offset offset in bytes
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Returns the right extent.
     *
     * @return right extent
     */
    public short getRight() {
        return right;
    }

    /**
     * Returns the minimum X bound.
     *
     * @return min X bound
     */
    public short getMinX() {
        return minX;
    }

    /**
     * Returns the top extent.
     *
     * @return top extent
     */
    public short getTop() {
        return top;
    }

    /**
     * Sets the glyph size.
     *
     * @param size glyph size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns the glyph depth.
     *
     * @return glyph depth
     */
    public short getDepth() {
        return depth;
    }

    /**
     * Sets the glyph depth.
     *
     * @param depth glyph depth
     */
    public void setDepth(short depth) {
        this.depth = depth;
    }

    /**
     * Returns the maximum X bound.
     *
     * @return max X bound
     */
    public short getMaxX() {
        return maxX;
    }

    /**
     * Sets the top extent.
     *
     * @param top top extent
     */
    public void setTop(short top) {
        this.top = top;
    }

    /**
     * Returns the glyph data offset.
     *
     * @return offset in bytes
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Sets the advance width.
     *
     * @param advance advance width
     */
    public void setAdvance(short advance) {
        this.advance = advance;
    }

    /**
     * Sets the right extent.
     *
     * @param right right extent
     */
    public void setRight(short right) {
        this.right = right;
    }

    /**
     * Sets the minimum X bound.
     *
     * @param minX min X bound
     */
    public void setMinX(short minX) {
        this.minX = minX;
    }
}
