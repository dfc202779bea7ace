/*
 * Represents an entity declaration node carrying a name, a system id, the base URI that id is
 * relative to, and any child nodes. cloneNode copies the three strings and, only when deep is
 * true, appends a deep clone of each child in order.
 */
package xml.dom.entity;

/**
 * An entity declaration: an internal one holds its replacement as children, an external one its
 * system id and the base URI it is relative to.
 */
public class EntityDeclaration extends ChildNode
{
    private final String name;
    private final String systemId;
    private final String baseUri;

    public EntityDeclaration(String name, String systemId, String baseUri, Document owner)
    {
        super(owner);
        this.name = name;
        this.systemId = systemId;
        this.baseUri = baseUri;
    }

    public String getSystemId() { return systemId; }
    public String getBaseUri() { return baseUri; }

    @Override public String getName() { return name; }
    @Override public int getNodeType() { return 6; }

    @Override
    public Node cloneNode(boolean deep)
    {
        EntityDeclaration copy = new EntityDeclaration(name, systemId, baseUri, getOwnerDocument());
        // The deep test sits in the loop condition, so a shallow clone ends with no children at
        // all.
        for (int i = 0; deep && i < getChildNodes().getLength(); i++)
            copy.insertChild(getChildNodes().item(i).cloneNode(true), null, false, true);
        return copy;
    }
}
