/*
 * Holds a document type node under its owner document, with its entity declarations kept in an
 * EntityMap keyed by each node's getName(). setNamedItem replaces an earlier entry of the same
 * name but keeps that entry's first insertion position. getNamedItem gives null for an unknown
 * name.
 */
package xml.dom.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The document type declaration with its entity declarations by name.
 */
public class DocumentType extends ChildNode
{
    private final String name;
    private final EntityMap entities = new EntityMap();

    public DocumentType(String name, Document owner)
    {
        super(owner);
        this.name = name;
    }

    public EntityMap getEntities() { return entities; }

    @Override public String getName() { return name; }
    @Override public int getNodeType() { return 10; }

    @Override
    public Node cloneNode(boolean deep)
    {
        DocumentType copy = new DocumentType(name, getOwnerDocument());
        // Copies only the map entries, so the clone holds the same entity node objects as the
        // original. The deep flag is not consulted.
        copy.entities.items.putAll(entities.items);
        return copy;
    }

    /**
     * Nodes by name.
     */
    public static final class EntityMap
    {
        private final Map<String, Node> items = new LinkedHashMap<>();

        public Node getNamedItem(String name) { return items.get(name); }

        public void setNamedItem(Node node) { items.put(node.getName(), node); }
    }
}
