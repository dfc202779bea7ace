/*
 * Node holding one Keyframe, which is passed through Keyframe.copy() both when stored and when
 * returned.
 */
package app.scene.model;

import app.geom.rect.Keyframe;

public final class KeyframeRef extends Node {
    private Keyframe keyframe = new Keyframe();

    public Keyframe getKeyframe() {
        return keyframe.copy();
    }

    public void setKeyframe(Keyframe keyframe) {
        this.keyframe = keyframe.copy();
    }
}
