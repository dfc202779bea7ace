/*
 * Tests entity references in the DOM. Expansion copies the declared entity's children, and
 * printing gives either the &name; form or the children. An external entity's value resolves
 * against its base, through the document's resolver when one is set. Undeclared names fall back to
 * KeywordNormalizer.DEFAULT_TEXT, a document without a doctype expands to nothing, and bad names
 * or value changes throw.
 */
package xml.dom.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import xml.dom.core.exception.DomException;
import xml.dom.util.KeywordNormalizer;

class EntityReferenceTest
{
    private static Document docWith(EntityDeclaration... decls)
    {
        Document doc = new Document();
        DocumentType type = new DocumentType("root", doc);
        for (EntityDeclaration d : decls)
            type.getEntities().setNamedItem(d);
        doc.setDocType(type);
        return doc;
    }

    @Test
    void expandsPrintsAndResolvesDeclaredEntity()
    {
        Document doc = new Document();
        EntityDeclaration foo = new EntityDeclaration("foo", null, null, doc);
        foo.insertChild(doc.createTextNode("bar"), null, false, true);
        DocumentType type = new DocumentType("root", doc);
        type.getEntities().setNamedItem(foo);
        type.getEntities().setNamedItem(new EntityDeclaration("ext", "b.xml", "http://x/a/", doc));
        doc.setDocType(type);

        EntityReference ref = new EntityReference("foo", doc);
        ref.expandEntity();
        assertEquals(1, ref.getChildNodes().getLength());
        assertEquals("bar", ref.getChildNodes().item(0).getNodeValue());
        // Expansion clones the children: the text equals the declaration's but is a different
        // node.
        assertNotSame(foo.getChildNodes().item(0), ref.getChildNodes().item(0));

        Printer p = new Printer();
        ref.outputEntity(p);
        assertEquals("&foo;", p.toString());
        Printer children = new Printer();
        ref.outputChildren(children);
        assertEquals("bar", children.toString());

        // The value joins the declared base and the system id b.xml, with the base first.
        assertEquals("http://x/a/b.xml", new EntityReference("ext", doc).resolveValue());
    }

    @Test
    void undeclaredResolverAndErrorPaths()
    {
        // The declaration is owned by a different Document, and that does not stop the lookup.
        Document doc = docWith(new EntityDeclaration("ext", "b.xml", "http://x/a/", new Document()));
        EntityReference missing = new EntityReference("nope", doc);
        assertEquals(KeywordNormalizer.DEFAULT_TEXT, missing.resolveValue());
        // An undeclared name expands into one text node that holds the same default text.
        missing.expandEntity();
        assertEquals(KeywordNormalizer.DEFAULT_TEXT, missing.getChildNodes().item(0).getNodeValue());

        // A resolver on the document takes over and receives the base and the system id in that
        // order.
        doc.setEntityResolver((base, id) -> "resolved:" + base + "|" + id);
        assertEquals("resolved:http://x/a/|b.xml", new EntityReference("ext", doc).resolveValue());

        Document noType = new Document();
        EntityReference lone = new EntityReference("foo", noType);
        // Without a doctype, expansion adds no children and the reference stays unattached.
        lone.expandEntity();
        assertNull(lone.getFirstChild());
        assertNull(lone.getParentNode());

        // A name that starts with a digit is refused when the reference is built; setNodeValue
        // always throws, while a deep clone keeps foo as its node value.
        assertThrows(DomException.class, () -> new EntityReference("1bad", doc));
        assertThrows(DomException.class, () -> lone.setNodeValue("x"));
        assertEquals("foo", lone.cloneNode(true).getNodeValue());
    }
}
