package com.lanvitec.lib.core.internal.runtime.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of an SVG document: its name, attributes in document order, child elements and
 * text.
 */
public class SvgElement
{
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<SvgElement> children = new ArrayList<>();
    private String text;

    public SvgElement(String name) { this.name = name; }

    public String getName() { return name; }
    public String getAttribute(String key) { return attributes.get(key); }
    public void setAttribute(String key, String value) { attributes.put(key, value); }
    public void setText(String text) { this.text = text; }
    public int getChildCount() { return children.size(); }
    public SvgElement getChild(int index) { return children.get(index); }
    public void addChild(SvgElement child) { children.add(child); }
    public void clearChildren() { children.clear(); }

    /** Writes the element's markup; an element is empty-tag only without children and text. */
    public void write(StringBuilder out)
    {
        out.append('<').append(name);
        writeAttributes(out);
        if (children.isEmpty() && (text == null || text.isEmpty()))
        {
            out.append("/>");
            return;
        }
        out.append('>');
        if (text != null)
            out.append(escape(text, false));
        for (SvgElement child : children)
            child.write(out);
        out.append("</").append(name).append('>');
    }

    protected void writeAttributes(StringBuilder out)
    {
        for (Map.Entry<String, String> a : attributes.entrySet())
            out.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue(), true)).append('"');
    }

    private static String escape(String s, boolean attribute)
    {
        s = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return attribute ? s.replace("\"", "&quot;") : s;
    }
}
