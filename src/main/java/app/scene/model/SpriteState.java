/*
 * Mutable Node holding per-sprite values: a float scale and offsetY; an int offsetX, frame index,
 * layer, z-order, duration and alpha; and references to a FloatVector shape, Bitmap2 texture,
 * BitmapHolder style, TextureHolder path and FloatData fill. Every field has a plain getter and
 * setter with no range or null checks, and no method reads one field to derive another. Referenced
 * objects are stored and returned as passed.
 */
package app.scene.model;

import app.geom.rect.Bitmap2;

public final class SpriteState extends Node {
    private float scale;
    /**
     * offsetY is a float but offsetX is an int, so only the vertical offset can hold fractions.
     */
    private float offsetY;
    private int frameIndex;
    private int layer;
    private int zOrder;
    private int offsetX;
    private int duration;
    /**
     * alpha is not clamped; any int passed to setAlpha is stored.
     */
    private int alpha;
    private FloatVector shape;
    private Bitmap2 texture;
    private BitmapHolder style;
    private TextureHolder path;
    private FloatData fill;

    public void setOffsetX(int value) {
        offsetX = value;
    }

    public TextureHolder getPath() {
        return path;
    }

    public void setFill(FloatData value) {
        fill = value;
    }

    public Bitmap2 getTexture() {
        return texture;
    }

    public float getScale() {
        return scale;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setShape(FloatVector value) {
        shape = value;
    }

    public void setDuration(int value) {
        duration = value;
    }

    public void setScale(float value) {
        scale = value;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setTexture(Bitmap2 value) {
        texture = value;
    }

    public void setStyle(BitmapHolder value) {
        style = value;
    }

    public void setOffsetY(float value) {
        offsetY = value;
    }

    public int getAlpha() {
        return alpha;
    }

    public FloatVector getShape() {
        return shape;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setFrameIndex(int value) {
        frameIndex = value;
    }

    public FloatData getFill() {
        return fill;
    }

    public void setZOrder(int value) {
        zOrder = value;
    }

    public int getLayer() {
        return layer;
    }

    public int getDuration() {
        return duration;
    }

    public void setPath(TextureHolder value) {
        path = value;
    }

    public BitmapHolder getStyle() {
        return style;
    }

    public void setLayer(int value) {
        layer = value;
    }

    public void setAlpha(int value) {
        alpha = value;
    }
}
