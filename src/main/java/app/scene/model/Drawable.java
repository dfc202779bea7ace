/*
 * Block describing a drawable item: width, height, a count with an index array, a pen layer, a
 * listener section and a ChannelInfo matrix. Most members are plain accessors. The matrix is
 * created with the object and has no setter, so getMatrix never returns null.
 */
package app.scene.model;

import app.geom.rect.ChannelInfo;

public final class Drawable extends Block {
    private int width;
    private int height;
    private int count;
    private int[] indices;
    private SpriteLayer pen;
    private Section listener;
    /**
     * Callers get this same instance from getMatrix, so edits made through it change this
     * drawable's matrix directly.
     */
    private ChannelInfo matrix = new ChannelInfo();

    public final ChannelInfo getMatrix() {
        return matrix;
    }

    public final SpriteLayer getPen() {
        return pen;
    }

    public final void setListener(Section value) {
        listener = value;
    }

    public final int getCount() {
        return count;
    }

    /**
     * The copy runs from this drawable into the argument: backup receives the current matrix and
     * this.matrix is left unchanged.
     */
    public final void applyMatrix(ChannelInfo backup)
    {
        backup.copyFrom(this.matrix);
    }

    public final void setIndices(int[] value) {
        indices = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final int[] getIndices() {
        return indices;
    }

    public final int getHeight() {
        return height;
    }

    public final Section getListener() {
        return listener;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final void setPen(SpriteLayer value) {
        pen = value;
    }

    public final int getWidth() {
        return width;
    }
}
