package com.lanvitec.lib.core.internal.runtime.elements;

import com.lanvitec.lib.core.internal.runtime.drawing.TransformMatrix;

/**
 * An element with a transform attribute, kept as a live matrix.
 */
public class TransformableElement extends SvgElement
{
    private TransformMatrix transform;

    public TransformableElement(String name) { super(name); }

    /** The transform, identity if the element had none. */
    public TransformMatrix getTransform()
    {
        if (transform == null)
            transform = new TransformMatrix();
        return transform;
    }

    public void setTransform(TransformMatrix transform) { this.transform = transform; }

    @Override
    public void setAttribute(String key, String value)
    {
        if ("transform".equals(key))
            transform = TransformMatrix.parse(value);
        else
            super.setAttribute(key, value);
    }

    @Override
    protected void writeAttributes(StringBuilder out)
    {
        super.writeAttributes(out);
        if (transform != null)
            out.append(" transform=\"").append(transform).append('"');
    }
}
