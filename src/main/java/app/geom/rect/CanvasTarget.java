/*
 * Carries the object an image is loaded for, the PackedParams applied to it and an enabled flag;
 * descriptors receive it in canConvert.
 */
package app.geom.rect;

import app.render.bridge.PackedParams;

/**
 * Load target: the object an image is loaded for, with the parameters stamped on it.
 */
public class CanvasTarget {
    private Object source;
    private PackedParams payload;
    /**
     * Targets start enabled.
     */
    private boolean enabled = true;

    public CanvasTarget() {
    }

    public CanvasTarget(Object source) {
        this.source = source;
    }

    public Object getSource() { return source; }

    /**
     * Replaces any earlier parameters; getPayload returns null until this is first called.
     */
    public void applyParams(PackedParams params) { this.payload = params; }

    public PackedParams getPayload() { return payload; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean value) { this.enabled = value; }
}
