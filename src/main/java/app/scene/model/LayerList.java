/*
 * Section wrapping one LayerInfo reference with a getter and setter.
 */
package app.scene.model;

public final class LayerList extends Section
{
    private LayerInfo layers;
    
    public final LayerInfo getLayers() {
        return this.layers;
    }
    
    public final void setLayers(final LayerInfo layers) {
        this.layers = layers;
    }
}
