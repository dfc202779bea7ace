/*
 * Defines the base DOM node: subclasses supply the name, type and cloning, and each node owns an
 * ordered child list exposed through a live NodeList view. Printing recurses, because outputEntity
 * defaults to outputChildren, which calls outputEntity on each child in order. A subclass that
 * overrides outputEntity therefore decides whether its children print.
 */
package xml.dom.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the DOM with its ordered children.
 */
public abstract class Node
{
    /**
     * Package-visible so same-package node code can change it directly; NodeList reads it on every
     * call, so changes show at once.
     */
    final List<Node> children = new ArrayList<>();
    private final NodeList childList = new NodeList();

    public abstract String getName();

    public abstract int getNodeType();

    public abstract Node cloneNode(boolean deep);

    public NodeList getChildNodes() { return childList; }

    public String nodeName() { return getName(); }

    public boolean isReference() { return false; }

    public String getNamespaceUri() { return null; }

    public String getNodeValue() { return null; }

    public void setNodeValue(String value) { }

    public void outputEntity(Printer p) { outputChildren(p); }

    public void outputChildren(Printer p)
    {
        for (Node child : children)
            child.outputEntity(p);
    }

    /** 4 for an entity reference, 0 for nodes a printer writes as they are. */
    int getOutputType() { return 0; }

    /**
     * Defaults to the node value, which is null unless a subclass overrides getNodeValue.
     */
    String resolveValue() { return getNodeValue(); }

    /**
     * The live list of a node's children.
     */
    public final class NodeList
    {
        public int getLength() { return children.size(); }

        /**
         * Gives null instead of throwing for an index below 0 or at or past the length.
         */
        public Node item(int index) { return index >= 0 && index < children.size() ? children.get(index) : null; }
    }
}
