/*
 * Parses XMP text with a namespace-aware DOM parser and visits every rdf:Description element,
 * wherever it is nested. It gathers namespace declarations and simple properties into a Config.
 * Properties come from prefixed attributes outside the RDF namespace and from child elements that
 * have no element children. Any parse failure is rethrown as StateException.
 */
package app.imaging.lib.core.internal.common.xmp;

import app.imaging.lib.core.errors.StateException;
import app.imaging.lib.core.metadata.Config;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.StringReader;

/**
 * Parses an XMP packet: the simple properties of its rdf:Description elements, given as
 * attributes or as text-only child elements.
 */
public final class XmpParser {
    /**
     * The RDF namespace URI; its own declaration and its attributes, such as rdf:about, are left
     * out of the Config.
     */
    private static final String RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    private final String text;

    public XmpParser(String text) {
        this.text = text;
    }

    /**
     * A new Config is built on every call, so repeated calls parse the text again.
     */
    public Config parse() {
        Config config = new Config();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // With this feature set, a document containing a DOCTYPE fails to parse. A parser that
            // does not know the feature throws, and both cases end in the StateException below.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // getElementsByTagNameNS returns descriptions at any depth, in document order.
            NodeList descriptions = factory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text))).getElementsByTagNameNS(RDF, "Description");
            // Later descriptions overwrite properties of the same name set by earlier ones,
            // because Config keeps a single value per name.
            for (int i = 0; i < descriptions.getLength(); i++) read((Element) descriptions.item(i), config);
        } catch (Exception e) {
            // Any exception, whether from parser setup, XML syntax or the cast to Element, is
            // turned into a StateException carrying only the message.
            throw new StateException("Invalid XMP data: " + e.getMessage());
        }
        return config;
    }

    /**
     * Attributes are handled before child elements, so a child property overrides an attribute of
     * the same qualified name.
     */
    private static void read(Element description, Config config) {
        NamedNodeMap attributes = description.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr a = (Attr) attributes.item(i);
            // An xmlns:p attribute maps prefix p to its URI; a default xmlns without a prefix has
            // a null prefix and is skipped.
            if ("xmlns".equals(a.getPrefix())) {
                // Attributes keep their qualified name, such as dc:title, as the property key.
                // Unprefixed attributes are ignored.
                if (!RDF.equals(a.getValue())) config.setNamespace(a.getLocalName(), a.getValue());
            } else if (a.getPrefix() != null && !RDF.equals(a.getNamespaceURI())) {
                config.setProperty(a.getName(), a.getValue());
            }
        }
        for (Node n = description.getFirstChild(); n != null; n = n.getNextSibling()) {
            // getElementsByTagName("*") counts all descendant elements, so only elements holding
            // text alone become properties; structured values are skipped.
            if (n instanceof Element && ((Element) n).getElementsByTagName("*").getLength() == 0) {
                // The child's prefix is registered so the Config can declare it again when written
                // out.
                if (n.getNamespaceURI() != null && n.getPrefix() != null) config.setNamespace(n.getPrefix(), n.getNamespaceURI());
                // The key is the qualified name, and the value is all descendant text, trimmed of
                // nothing.
                config.setProperty(n.getNodeName(), n.getTextContent());
            }
        }
    }
}
