/*
 * An abstract Canvas with protected constructors, so only subclasses create one; copying delegates
 * to Canvas.
 */
package image.encoder.settings;

/**
 * Rasterization options of one image node; the concrete kinds (NodeSettings, ...) tell the images
 * which rasterizer they are for.
 */
public abstract class Node extends Canvas
{
    protected Node() { super(); }

    protected Node(Node other) { super(other); }
}
