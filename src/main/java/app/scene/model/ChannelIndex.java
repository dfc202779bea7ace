/*
 * Component holding one integer channel index, zero until set.
 */
package app.scene.model;

public final class ChannelIndex extends Component
{
    private int index;
    
    public final int getIndex() {
        return this.index;
    }
    
    public final void setIndex(final int index) {
        this.index = index;
    }
}
