/*
 * Node subclass whose clone goes through a private copy constructor that delegates to Node's copy
 * constructor.
 */
package image.encoder.settings;

public class NodeSettings extends Node
{
    private int index = 0;

    public NodeSettings() { super(); }
    private NodeSettings(NodeSettings other) { super(other); }
    @Override protected final Object clone() { return new NodeSettings(this); }
}
