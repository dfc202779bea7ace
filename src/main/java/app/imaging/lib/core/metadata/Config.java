/*
 * Holds XMP namespaces and properties in insertion order and writes them out as a single XMP
 * packet. Every namespace and property becomes an attribute of one rdf:Description element. Values
 * are escaped for attributes, while prefixes and property names are written unchanged.
 */
package app.imaging.lib.core.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * XMP metadata: simple properties under prefixed names ("dc:title") and the namespaces of the
 * prefixes; serialised as an XMP packet.
 */
public final class Config {
    /**
     * LinkedHashMap keeps first-insertion order; setting an existing key replaces its value but
     * keeps its place.
     */
    private final Map<String, String> namespaces = new LinkedHashMap<String, String>();
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    public void setNamespace(String prefix, String uri) { namespaces.put(prefix, uri); }

    public void setProperty(String name, String value) { properties.put(name, value); }

    public String getProperty(String name) { return properties.get(name); }

    /**
     * Output always has one rdf:Description; a property without a registered namespace is written
     * with its prefix but no declaration.
     */
    public String toXmpString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>")
                .append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">")
                .append("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">")
                .append("<rdf:Description rdf:about=\"\"");
        // Namespace declarations come before properties, each as xmlns:prefix="uri".
        for (Map.Entry<String, String> ns : namespaces.entrySet()) {
            sb.append(" xmlns:").append(ns.getKey()).append("=\"").append(escape(ns.getValue())).append('"');
        }
        // A null value here throws inside escape, and keys are not escaped.
        for (Map.Entry<String, String> p : properties.entrySet()) {
            sb.append(' ').append(p.getKey()).append("=\"").append(escape(p.getValue())).append('"');
        }
        // The Description is self-closing because all content is in attributes.
        return sb.append("/></rdf:RDF></x:xmpmeta><?xpacket end=\"w\"?>").toString();
    }

    /**
     * Escapes only the characters that would break a double-quoted attribute; > and ' are left as
     * they are.
     */
    private static String escape(String text) {
        // & is replaced first so that the entities added for < and " are not escaped a second
        // time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
