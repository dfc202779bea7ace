/*
 * SceneNode holding a Block curve and an int count; setters store values as given with no range
 * check, and getters return them.
 */
package app.scene.model;

public final class CurveHolder extends SceneNode {
    private Block curve;
    private int count;

    public void setCurve(Block curve) {
        this.curve = curve;
    }

    public Block getCurve() {
        return curve;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
