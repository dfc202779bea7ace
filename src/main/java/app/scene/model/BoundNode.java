/*
 * SceneNode holding an ItemBase target and an int mode, each stored and returned unchanged by
 * plain setters and getters, with no validation.
 */
package app.scene.model;

public final class BoundNode extends SceneNode {
    private ItemBase target;
    private int mode;

    public void setTarget(ItemBase target) {
        this.target = target;
    }

    public ItemBase getTarget() {
        return target;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
