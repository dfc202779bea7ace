/*
 * Block wrapping one int value, zero until setValue is called.
 */
package app.scene.model;

public final class IntValue extends Block
{
    private int value;
    
    public final void setValue(final int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return this.value;
    }
}
