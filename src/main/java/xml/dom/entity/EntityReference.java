/*
 * Represents a named entity reference in a document tree. The constructor validates the name and
 * interns it through the owner document's name pool. Lookups go through the owner's doctype to
 * find the matching entity declaration. expandEntity fills the reference with deep clones of that
 * declaration's children, and resolveValue turns the declaration's system id into a location
 * string.
 */
package xml.dom.entity;

import xml.dom.core.MalformedUriException;
import xml.dom.core.exception.DomException;
import xml.dom.util.KeywordNormalizer;
import xml.dom.util.UriReference;

public class EntityReference extends ChildNode implements ReferenceNode {

    /**
     * The name is checked before it is interned, so an invalid name throws before the field is
     * assigned.
     */
    protected EntityReference(String name, Document owner) {
        super(owner);
        NameValidator.checkName(name);

        this.entityName = owner.getNamePool().intern(name);
    }

    private String entityName;
    /**
     * Yields null when there is no doctype, no entity map, or the item under this name is not an
     * EntityDeclaration.
     */
    private EntityDeclaration findEntityDeclaration() {
        DocumentType docType = getOwnerDocument().getDocType();
        if (docType == null)
            return null;

        if (docType.getEntities() == null)
            return null;

        Node node = docType.getEntities().getNamedItem(getName());
        if (node instanceof EntityDeclaration) {
            return (EntityDeclaration) node;
        }

        return null;
    }

    @Override
    public String nodeName() {
        return super.nodeName();
    }

    private ChildNode parentNode;

    @Override
    public boolean isReference() { return true; }

    @Override
    public String getNamespaceUri() {
        return null;
    }

    //
    // expands the declared entity content into children of this reference.
    //
    final void expandEntity() {
        // Once any child exists this returns at once, so calling it again never appends a second
        // copy of the content.
        if (getFirstChild() != null)
            return;
        // Without a doctype nothing is inserted at all, unlike the missing-declaration case below,
        // which inserts default text.
        if (getOwnerDocument().getDocType() == null) {
            return;
        }

        // find the entity node from DocType.

        Node node = findEntityDeclaration();
        if (node == null) {
            // recoverable situation. missing entity definition
            // just insert a default text node instead.
            insertChild(getOwnerDocument().createTextNode(KeywordNormalizer.DEFAULT_TEXT), null, false, true);
        } else {
            // Each child is deep-cloned, so the declaration keeps its own children and this
            // reference owns independent copies.
            for(int i = 0; i < node.getChildNodes().getLength(); i++){
                Node child = node.getChildNodes().item(i);
                Node lc = child.cloneNode(true);
                insertChild(lc, null, false, true);
            }
        }
    }

    @Override
    public String getName() {
        return entityName;
    }

    @Override
    public String getNodeValue() {
        return entityName;
    }

    @Override
    public void setNodeValue(String value) {
        throw new DomException("entity reference cannot be set value.");
    }

    @Override
    public void outputChildren(Printer p) {
        // Children are written through outputEntity, so a nested reference prints as its &name;
        // form instead of its expanded content.
        for (int i = 0; i < getChildNodes().getLength(); i ++) {
            Node child = getChildNodes().item(i);

            child.outputEntity(p);
        }
    }

    @Override
    public void outputEntity(Printer p) {
        p.write("&");
        p.writeName(getName());
        p.write(";");
    }

    @Override
    final int getOutputType() {
        return 4;
    }

    @Override
    public Node cloneNode(boolean deep) {
        // do not clone children..
        return new EntityReference(getName(), getOwnerDocument());
    }

    @Override
    public ChildNode getParentNode() {
        return parentNode;
    }

    @Override
    public int getNodeType() {
        return 5;
    }

    @Override
    final String resolveValue() {
        EntityDeclaration entDecl = findEntityDeclaration();
        // With no declaration the value is the same default text that expandEntity inserts.
        if (entDecl == null) {
            return KeywordNormalizer.DEFAULT_TEXT;
        }

        if (entDecl.getSystemId() != null) {
            String systemId = entDecl.getSystemId();
            if (systemId != null && systemId.length() != 0) {
                // has system id.
                String baseUri = entDecl.getBaseUri();
                // A system id with a base is combined with that base, by the document's entity
                // resolver when one is set, otherwise by UriReference. Without a base, the system
                // id is returned as written.
                if (baseUri != null && baseUri.length() != 0) {
                    // has base url
                    UriReference baseUrl = null;
                    // If the base does not parse, baseUrl stays null and is passed on as null.
                    try {
                        baseUrl = new UriReference(baseUri);
                    } catch (MalformedUriException e) {
                        // an invalid base leaves the system id unresolved against it
                    }

                    EntityResolver resolver =  getOwnerDocument().getEntityResolver();
                    if (resolver != null) {
                        return resolver.resolve(baseUrl, systemId).toString();
                    }

                    return new UriReference(baseUrl, systemId).toString();
                } else {
                    // no base url, return the system id.
                    return systemId;
                }
            } else {
                // empty system id.
                return entDecl.getBaseUri();
            }
        } else {
            // A declaration without a system id likewise yields its base URI.
            return entDecl.getBaseUri();
        }
    }

    /**
     * Keeps the parent that getParentNode returns; nothing else in this class sets it.
     */
    @Override
    public void setParentNode(ChildNode node) {
        parentNode = node;
    }
}
