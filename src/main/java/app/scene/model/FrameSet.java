/*
 * SceneNode holding an array of Reference, stored and returned as the same array reference.
 */
package app.scene.model;

public final class FrameSet extends SceneNode {
    private Reference[] frames;

    public Reference[] getFrames() {
        return frames;
    }

    public void setFrames(Reference[] value) {
        frames = value;
    }
}
