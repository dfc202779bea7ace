/*
 * Holds a mutable text value that prints with markup characters escaped; getNodeValue and
 * setNodeValue read and replace it.
 */
package xml.dom.entity;

/**
 * A text node; it prints its text with the markup characters escaped.
 */
public class TextNode extends ChildNode
{
    private String text;

    protected TextNode(String text, Document owner)
    {
        super(owner);
        this.text = text;
    }

    @Override public String getName() { return "#text"; }
    @Override public int getNodeType() { return 3; }
    @Override public String getNodeValue() { return text; }
    @Override public void setNodeValue(String value) { text = value; }
    @Override public Node cloneNode(boolean deep) { return new TextNode(text, getOwnerDocument()); }

    @Override
    public void outputEntity(Printer p)
    {
        // Replacing '&' first keeps the '&' of the added &lt; and &gt; from being escaped again,
        // so "a<b&c" prints as "a&lt;b&amp;c". The text must be non-null here.
        p.write(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }
}
