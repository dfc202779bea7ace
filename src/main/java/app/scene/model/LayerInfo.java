/*
 * SceneNode grouping a ChannelInfo array, a short layer count and an array of Component extras;
 * both arrays are stored and returned by reference.
 */
package app.scene.model;

import app.geom.rect.ChannelInfo;

public final class LayerInfo extends SceneNode
{
    private ChannelInfo[] channels;
    /**
     * As a short, the count is limited to -32768..32767; callers with an int must cast it before
     * calling setLayerCount.
     */
    private short layerCount;
    private Component[] extras;
    
    public final ChannelInfo[] getChannels() {
        return this.channels;
    }
    
    public final void setChannels(final ChannelInfo[] channels) {
        this.channels = channels;
    }
    
    public final short getLayerCount() {
        return this.layerCount;
    }
    
    public final void setLayerCount(final short layerCount) {
        this.layerCount = layerCount;
    }
    
    public final Component[] getExtras() {
        return this.extras;
    }
    
    public final void setExtras(final Component[] extras) {
        this.extras = extras;
    }
}
