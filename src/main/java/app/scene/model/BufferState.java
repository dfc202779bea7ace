/*
 * Scene node pairing a BaseRenderable buffer with an integer size; both are stored as given.
 */
package app.scene.model;

public final class BufferState extends SceneNode {
    /**
     * Kept separately from the buffer, so nothing ties it to the buffer's contents.
     */
    private int size;
    private BaseRenderable buffer;

    public final void setBuffer(BaseRenderable value) {
        buffer = value;
    }

    public final BaseRenderable getBuffer() {
        return buffer;
    }

    public final int getSize() {
        return size;
    }

    public final void setSize(int value) {
        size = value;
    }
}
