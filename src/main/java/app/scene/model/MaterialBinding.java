/*
 * Node pairing a Bitmap2 material with an array of FloatArray handles. It also exposes the first
 * handle, converted through Copier.copyAs, as either an IndexArray or a Filter.
 */
package app.scene.model;

import app.copy.Copier;
import app.geom.rect.Bitmap2;

public final class MaterialBinding extends Node {
    private Bitmap2 material;
    private FloatArray[] handles;

    public void setMaterial(Bitmap2 material) {
        this.material = material;
    }

    public void setHandles(FloatArray[] handles) {
        this.handles = handles;
    }

    public FloatArray[] getHandles() {
        return handles;
    }

    /**
     * Returns null while handles is unset; with an empty array, the handles[0] access throws
     * ArrayIndexOutOfBoundsException.
     */
    public IndexArray getPrimaryEffect() {
        if (handles == null) {
            return null;
        }
        return Copier.copyAs(handles[0], IndexArray.class);
    }

    public Bitmap2 getMaterial() {
        return material;
    }

    public Filter getPrimaryFilter() {
        if (handles == null) {
            return null;
        }
        return Copier.copyAs(handles[0], Filter.class);
    }
}
