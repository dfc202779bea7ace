/*
 * Creates a TransformableElement whose tag name is always g.
 */
package com.lanvitec.lib.core.internal.runtime.dom;

import com.lanvitec.lib.core.internal.runtime.elements.TransformableElement;

/**
 * A g element.
 */
public class SvgGroup extends TransformableElement
{
    public SvgGroup() { super("g"); }
}
