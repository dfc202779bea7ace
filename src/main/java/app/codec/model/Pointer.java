/*
 * Holds a width and height for DimensionsBase together with a HandleRef buffer created at
 * construction. getBuffer returns that live object, while copyBufferTo fills a HandleRef the
 * caller supplies.
 */
package app.codec.model;

import raster.emf.Snapshot;
import app.geom.rect.HandleRef;

public final class Pointer extends DimensionsBase {

    private int width;
    private int height;
    private HandleRef buffer;

    public Pointer() {
        this.buffer = new HandleRef();
    }

    @Override
    public final Snapshot copy() {
        return super.copy();
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void setWidth(int value) {
        this.width = value;
    }

    @Override
    public final void setHeight(int value) {
        this.height = value;
    }

    public final HandleRef getBuffer() {
        return this.buffer;
    }

    public final void copyBufferTo(HandleRef target) {
        target.copyFrom(this.buffer);
    }
}
