/*
 * Describes a sprite on top of HandleContainer: int width and height, a name, a byte kind, a short
 * array of pixels and an IntRect frame. Only the frame goes through copy() on set and get. The
 * pixels array is kept and returned as the same reference, so edits to it are shared with callers.
 * Nothing here ties width and height to the pixel array's length.
 */
package app.model;

import app.geom.rect.IntRect;

public class SpriteAsset extends HandleContainer {
    private int width;
    private int height;
    private String name;
    private byte kind;
    private short[] pixels;
    private IntRect frame = new IntRect();

    public SpriteAsset() {
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setFrame(final IntRect frame) {
        this.frame = frame.copy();
    }

    public final void setWidth(final int width) {
        this.width = width;
    }

    public final void setKind(final byte kind) {
        this.kind = kind;
    }

    public final short[] getPixels() {
        return this.pixels;
    }

    public final IntRect getFrame() {
        return this.frame.copy();
    }

    public final byte getKind() {
        return this.kind;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setPixels(final short[] pixels) {
        this.pixels = pixels;
    }

    public final String getName() {
        return this.name;
    }

    public final int getHeight() {
        return this.height;
    }
}
