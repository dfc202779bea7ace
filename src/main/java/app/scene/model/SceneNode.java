/*
 * Abstract Dimensions subtype that adds a VersionedValue parent; its accessors are final, so
 * subclasses cannot override them.
 */
package app.scene.model;

public abstract class SceneNode extends Dimensions {
    private VersionedValue parent;

    public final VersionedValue getParent() {
        return parent;
    }

    public final void setParent(VersionedValue parent) {
        this.parent = parent;
    }
}
