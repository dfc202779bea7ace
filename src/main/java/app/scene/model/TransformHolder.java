package app.scene.model;

/**
 * Value node that holds one LayerInfo reference, stored and returned without any checks.
 */
public final class TransformHolder extends ValueNode {
    private LayerInfo transform;

    public final void setTransform(LayerInfo value) {
        transform = value;
    }

    public final LayerInfo getTransform() {
        return transform;
    }
}
