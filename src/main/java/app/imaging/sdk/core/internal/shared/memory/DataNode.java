/*
 * Records the object that owns an image's pixel data.
 */
package app.imaging.sdk.core.internal.shared.memory;

/**
 * The memory record of an image's pixel data.
 */
public final class DataNode {
    private final Object owner;

    public DataNode(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() { return owner; }
}
