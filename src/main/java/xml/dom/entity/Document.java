/*
 * Owns the per-document pieces nodes share: the name pool, the document type and the entity
 * resolver. It also creates text nodes owned by itself. A document always refuses to clone, and
 * NamePool keeps one String instance per distinct name.
 */
package xml.dom.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The owner of the nodes: its document type, name pool and entity resolver, and the node factory.
 */
public class Document extends Node
{
    private final NamePool namePool = new NamePool();
    private DocumentType docType;
    private EntityResolver entityResolver;

    public NamePool getNamePool() { return namePool; }
    public DocumentType getDocType() { return docType; }
    public void setDocType(DocumentType docType) { this.docType = docType; }
    public EntityResolver getEntityResolver() { return entityResolver; }
    public void setEntityResolver(EntityResolver resolver) { this.entityResolver = resolver; }

    /**
     * Passes this as the owner, so the new text node reports this document.
     */
    public Node createTextNode(String text) { return new TextNode(text, this); }

    @Override public String getName() { return "#document"; }
    @Override public int getNodeType() { return 9; }

    @Override
    public Node cloneNode(boolean deep)
    {
        // Always throws, whatever deep is.
        throw new xml.dom.core.exception.DomException("A document cannot be cloned.");
    }

    /**
     * Keeps one instance of each name.
     */
    public static final class NamePool
    {
        /**
         * Maps each name to the first instance seen with that value.
         */
        private final Map<String, String> names = new HashMap<>();

        /**
         * computeIfAbsent stores the first instance, so two separate "a" strings passed in both
         * come back as that same first instance.
         */
        public String intern(String name) { return names.computeIfAbsent(name, n -> n); }
    }
}
