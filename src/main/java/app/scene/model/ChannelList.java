/*
 * Section holding an array of ChannelInfo; the getter returns the stored array itself, so callers
 * share it.
 */
package app.scene.model;

import app.geom.rect.ChannelInfo;

public final class ChannelList extends Section
{
    private ChannelInfo[] channels;
    
    public final void setChannels(final ChannelInfo[] channels) {
        this.channels = channels;
    }
    
    public final ChannelInfo[] getChannels() {
        return this.channels;
    }
}
