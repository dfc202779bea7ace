package com.lanvitec.lib.core.internal.runtime.model;

import com.lanvitec.lib.core.internal.runtime.elements.SvgElement;

/**
 * Parsed SVG markup: the root element, and the name of the source it came from.
 */
public class SvgMarkupDocument
{
    public String sourceName;
    private final SvgElement root;

    public SvgMarkupDocument(SvgElement root) { this.root = root; }

    public SvgElement getRoot() { return root; }
}
