/*
 * Wraps a root SvgElement, and every child method delegates straight to that root. Sizes come from
 * the width and height attributes through UnitConverter, with the viewBox as the fallback.
 * toMarkup puts an XML declaration in front of the root's own output.
 */
package com.lanvitec.lib.core.internal.runtime.dom;

import com.lanvitec.lib.core.internal.runtime.drawing.TransformMatrix;
import com.lanvitec.lib.core.internal.runtime.elements.SvgElement;
import com.lanvitec.lib.core.internal.runtime.geometry.TextLine;
import com.lanvitec.lib.core.internal.runtime.units.UnitConverter;

/**
 * A loaded SVG document: the root svg element, its size in pixels and its children.
 */
public class SvgDocument
{
    private final SvgElement root;

    public SvgDocument(SvgElement root) { this.root = root; }

    public SvgElement getRoot() { return root; }

    /** The width attribute in pixels, else the viewBox width, else 0. */
    public int getWidth() { return size("width", 2); }

    /**
     * Follows the same rule as getWidth, using viewBox index 3, the height.
     */
    public int getHeight() { return size("height", 3); }

    private int size(String attribute, int viewBoxIndex)
    {
        String value = root.getAttribute(attribute);
        // A missing attribute becomes NaN, so the viewBox fallback can tell it apart from a real
        // 0.
        double px = value == null ? Double.NaN : UnitConverter.toPixels(value);
        String viewBox = root.getAttribute("viewBox");
        if (Double.isNaN(px) && viewBox != null)
        {
            String[] parts = viewBox.trim().split("[\\s,]+");
            // viewBox holds min-x, min-y, width and height, split on spaces or commas. For
            // example, "0 0 300 150" gives width 300 and height 150. Any count other than four
            // leaves NaN, which gives 0.
            px = parts.length == 4 ? Double.parseDouble(parts[viewBoxIndex]) : Double.NaN;
        }
        // Rounds to the nearest integer, so 99.5 px gives 100.
        return Double.isNaN(px) ? 0 : (int) Math.round(px);
    }

    public void setSize(TextLine size)
    {
        // Writes through TransformMatrix.num, so 300.0 is stored as "300".
        root.setAttribute("width", TransformMatrix.num(size.getWidth()));
        root.setAttribute("height", TransformMatrix.num(size.getHeight()));
    }

    public int getChildCount() { return root.getChildCount(); }
    public SvgElement getChild(int index) { return root.getChild(index); }
    public void clearChildren() { root.clearChildren(); }
    public void addChild(SvgElement child) { root.addChild(child); }

    /** The document as SVG text with an XML declaration. */
    public String toMarkup()
    {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        root.write(out);
        return out.toString();
    }
}
