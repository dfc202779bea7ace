/*
 * Node holding one LayerInfo reference; LayerRecord reaches layer data through it.
 */
package app.scene.model;

public final class LayerSection extends Node
{
    private LayerInfo layerInfo;
    
    public final void setLayerInfo(final LayerInfo layerInfo) {
        this.layerInfo = layerInfo;
    }
    
    public final LayerInfo getLayerInfo() {
        return this.layerInfo;
    }
}
