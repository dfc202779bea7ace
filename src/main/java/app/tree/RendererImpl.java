/*
 * Stores the changed flag callers set; Document inherits it.
 */
package app.tree;

// A renderer that notes when the pages' elements or resources change.
public class RendererImpl extends Renderer
{
    private boolean changed;

    public void setChanged(boolean value)
    {
        changed = value;
    }
}
