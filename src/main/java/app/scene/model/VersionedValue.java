/*
 * Node holding a free int value and a second int that setChecked accepts only when it equals one
 * fixed constant.
 */
package app.scene.model;

import app.runtime.core.errors.ArgumentException;

public final class VersionedValue extends Node
{
    private int value;
    private int checked;
    
    public final int getValue() {
        return this.value;
    }
    
    public final void setValue(final int value) {
        this.value = value;
    }
    
    public final int getChecked() {
        return this.checked;
    }
    
    public final void setChecked(final int checked) {
        // Any other argument throws ArgumentException before the assignment, so the field stays
        // either zero or that constant.
        if (checked != 900097) {
            throw new ArgumentException("value");
        }
        this.checked = checked;
    }
}
