/*
 * Component that keeps an int together with its two lowest 4-bit groups, split once in setPacked.
 */
package app.scene.model;

public final class NibblePair extends Component
{
    private int packed;
    private int high;
    private int low;
    
    public final int getPacked() {
        return this.packed;
    }
    
    public final void setPacked(final int packed) {
        this.packed = packed;
        // high takes bits 4..7 and low bits 0..3, higher bits are dropped: 0x1A5 gives high 0xA
        // and low 5, while packed keeps 0x1A5.
        this.high = packed >> 4 & 0xF;
        this.low = (packed & 0xF);
    }
    
    public final int getHigh() {
        return this.high;
    }
    
    public final int getLow() {
        return this.low;
    }
}
