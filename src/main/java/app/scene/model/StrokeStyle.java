/*
 * Mutable SceneNode holding stroke and fill settings: float stroke width, shadow offset, blur
 * radius and opacity; int stroke and fill colours, z-index, line cap, blend mode, dash phase and
 * flags; short join style and miter limit; a long timestamp; and a GradientStops reference. Every
 * field has a plain getter and setter with no validation, and the gradient is stored as passed.
 */
package app.scene.model;

public final class StrokeStyle extends SceneNode {
    private float strokeWidth;
    private float shadowOffset;
    /**
     * Colours are plain ints that are never packed or unpacked here, so their channel layout is
     * decided by whoever writes them.
     */
    private int strokeColor;
    private long timestamp;
    private int zIndex;
    private GradientStops gradient;
    private int lineCap;
    private int fillColor;
    private int blendMode;
    private int dashPhase;
    /**
     * flags is a raw int, and this class defines no meaning for its bits.
     */
    private int flags;
    private float blurRadius;
    /**
     * joinStyle and miterLimit are shorts, so an int value must be cast before the setter is
     * called, and values outside -32768 to 32767 wrap at that cast.
     */
    private short joinStyle;
    /**
     * opacity is not clamped; any float, including values below 0 or above 1, is kept as given.
     */
    private float opacity;
    private short miterLimit;

    public long getTimestamp() {
        return timestamp;
    }

    public int getZIndex() {
        return zIndex;
    }

    public int getDashPhase() {
        return dashPhase;
    }

    public void setShadowOffset(float value) {
        shadowOffset = value;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setZIndex(int index) {
        zIndex = index;
    }

    public void setFlags(int value) {
        flags = value;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setGradient(GradientStops gradient) {
        this.gradient = gradient;
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
    }

    public int getFlags() {
        return flags;
    }

    public void setJoinStyle(short joinStyle) {
        this.joinStyle = joinStyle;
    }

    public float getShadowOffset() {
        return shadowOffset;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public short getJoinStyle() {
        return joinStyle;
    }

    public void setLineCap(int cap) {
        lineCap = cap;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public short getMiterLimit() {
        return miterLimit;
    }

    public int getLineCap() {
        return lineCap;
    }

    public void setDashPhase(int value) {
        dashPhase = value;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public GradientStops getGradient() {
        return gradient;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setMiterLimit(short miterLimit) {
        this.miterLimit = miterLimit;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setStrokeColor(int value) {
        strokeColor = value;
    }
}
