package app.scene.model;

/**
 * Value node that holds one BoundNode reference, read and replaced through its getter and setter.
 */
public final class TextureHolder extends ValueNode {
    private BoundNode bitmap;

    public final BoundNode getBitmap() {
        return bitmap;
    }

    public final void setBitmap(BoundNode value) {
        bitmap = value;
    }
}
