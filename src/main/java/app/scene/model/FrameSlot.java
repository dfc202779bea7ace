/*
 * Node holding a SpriteState owner, an int index, a float ratio and an int count, each set and
 * read through plain accessors. No check links the index to the count or bounds the ratio, and the
 * fields read null, 0, 0.0f and 0 until their setters run.
 */
package app.scene.model;

public final class FrameSlot extends Node {
    private SpriteState owner;
    private int index;
    private float ratio;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setOwner(SpriteState owner) {
        this.owner = owner;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getRatio() {
        return ratio;
    }

    public int getCount() {
        return count;
    }

    public SpriteState getOwner() {
        return owner;
    }
}
