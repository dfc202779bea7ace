/*
 * Node pairing an integer id with a target Node; setting one does not update the other.
 */
package app.scene.model;

public final class Reference extends Node
{
    private int id;
    private Node target;
    
    public final int getId() {
        return this.id;
    }
    
    public final void setId(final int id) {
        this.id = id;
    }
    
    public final Node getTarget() {
        return this.target;
    }
    
    public final void setTarget(final Node target) {
        this.target = target;
    }
}
