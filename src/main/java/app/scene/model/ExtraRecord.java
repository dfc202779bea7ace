/*
 * SceneNode carrying a text label, two integer fields named priority and order, and a float
 * weight, each with a plain getter and setter.
 */
package app.scene.model;

public final class ExtraRecord extends SceneNode
{
    private String label;
    private int priority;
    private int order;
    private float weight;
    
    public final String getLabel() {
        return this.label;
    }
    
    public final void setLabel(final String label) {
        this.label = label;
    }
    
    public final int getPriority() {
        return this.priority;
    }
    
    /**
     * Setters store values as given; no range check is made, so zero, negative or duplicate values
     * pass through.
     */
    public final void setPriority(final int priority) {
        this.priority = priority;
    }
    
    public final int getOrder() {
        return this.order;
    }
    
    public final void setOrder(final int order) {
        this.order = order;
    }
    
    public final float getWeight() {
        return this.weight;
    }
    
    public final void setWeight(final float weight) {
        this.weight = weight;
    }
}
