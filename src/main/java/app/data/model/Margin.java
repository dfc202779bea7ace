/*
 * Holds top and bottom values and a keyframe for a margin element. It also overrides depth and
 * size so that flag 14, as reported by hasFlag, decides them. Both getters compute their value
 * from the flag alone. Each setter accepts only the value that matches the current flag, passes it
 * to ElementBase, and throws StateException for anything else.
 */
package app.data.model;

import app.geom.rect.Keyframe;
import app.data.support.system.errors.StateException;
import app.data.support.text.Ints;
import app.data.support.text.Strings;

public final class Margin extends ElementBase {
    private Keyframe transform;
    private float top;
    private float bottom;
    
    public Margin(Bitfield node) {
        super(node);
        this.transform = new Keyframe();
    }
    
    public final void setTop(float top) {
        this.top = top;
    }
    
    public final float getTop() {
        return this.top;
    }
    
    public final float getBottom() {
        return this.bottom;
    }
    
    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }
    
    public final void applyTransform(Keyframe transform) {
        transform.assign(this.getTransform());
    }

    public final Keyframe getTransform() {
        return this.transform;
    }
    
    // Flag 14 selects the shorter layout (16/28) instead of 24/36.
    @Override
    public final int getDepth() {
        // Whatever setDepth stored in ElementBase is ignored here, so the result changes only when
        // flag 14 changes.
        return this.hasFlag(14) ? 16 : 24;
    }
    
    @Override
    public final void setDepth(int depth) {
        // If flag 14 is set, only 16 is stored; any other depth then fails the next test. If the
        // flag is clear, only 24 passes. For example, flag clear and depth 16 skips this branch,
        // fails 16 != 24 and throws "Invalid value: 16".
        if (this.hasFlag(14) && depth == 16) {
            super.setDepth(depth);
            return;
        }
        
        if (this.hasFlag(14) || depth != 24) {
            throw new StateException(Strings.concat("Invalid value: ", Ints.toText(depth)));
        }
        
        super.setDepth(depth);
    }
    
    @Override
    public final int getSize() {
        return this.hasFlag(14) ? 28 : 36;
    }
    
    @Override
    public final void setSize(int size) {
        if (this.hasFlag(14) && size == 28) {
            super.setSize(size);
            return;
        }
        
        // This is the same rule as setDepth, here for sizes 28 and 36, but the message omits the
        // rejected value.
        if (this.hasFlag(14) || size != 36) {
            throw new StateException("Invalid value");
        }
        
        super.setSize(size);
    }
}
