/*
 * Node pairing a LayerSection, which in turn holds a LayerInfo, with a TransformHolder kept in the
 * field named channel.
 */
package app.scene.model;

public final class LayerRecord extends Node
{
    private LayerSection section;
    private TransformHolder channel;
    
    public final LayerSection getSection() {
        return this.section;
    }
    
    public final void setSection(final LayerSection section) {
        this.section = section;
    }
    
    public final TransformHolder getChannel() {
        return this.channel;
    }
    
    public final void setChannel(final TransformHolder channel) {
        this.channel = channel;
    }
}
