package com.lanvitec.lib.core.internal.runtime.geometry;

/**
 * A width and height in floating point (a page or document size).
 */
public class TextLine
{
    private final float width;
    private final float height;

    public TextLine(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }
}
