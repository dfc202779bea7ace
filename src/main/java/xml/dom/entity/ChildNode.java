/*
 * Adds an owning document, fixed at construction, and a settable parent link to Node, along with
 * one method that inserts or replaces a child in the inherited children list. insertChild finds
 * its place with indexOf, so the reference child is matched by equals. The parent link changes
 * only when setParent asks for it or setParentNode is called.
 */
package xml.dom.entity;

/**
 * A node that belongs to a document and may have a parent.
 */
public abstract class ChildNode extends Node
{
    private final Document ownerDocument;
    private ChildNode parentNode;

    protected ChildNode(Document ownerDocument)
    {
        this.ownerDocument = ownerDocument;
    }

    public Document getOwnerDocument() { return ownerDocument; }

    public ChildNode getParentNode() { return parentNode; }

    public void setParentNode(ChildNode node) { parentNode = node; }

    /**
     * Returns null for a node with no children instead of throwing.
     */
    public Node getFirstChild() { return children.isEmpty() ? null : children.get(0); }

    /**
     * Inserts newChild before refChild (at the end when refChild is null), or in its place when
     * replace is set; with setParent the child's parent becomes this node.
     */
    public Node insertChild(Node newChild, Node refChild, boolean replace, boolean setParent)
    {
        // A null reference means the end of the list; a reference that is not in the list gives -1
        // and is rejected below.
        int index = refChild == null ? children.size() : children.indexOf(refChild);
        if (index < 0)
            throw new xml.dom.core.exception.DomException("The reference node is not a child of this node.");
        // With children [a, b], inserting x before b gives [a, x, b], while replacing b gives [a,
        // x]. A null refChild always appends, even with replace set.
        if (replace && refChild != null)
            children.set(index, newChild);
        else
            children.add(index, newChild);
        // Only ChildNode instances get the parent link; the replaced node keeps its old parent
        // link.
        if (setParent && newChild instanceof ChildNode)
            ((ChildNode) newChild).setParentNode(this);
        return newChild;
    }
}
