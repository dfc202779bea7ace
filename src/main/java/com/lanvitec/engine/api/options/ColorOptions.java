/*
 * Holds an origin and a colour depth as plain settable ints. All three start at 0, and nothing
 * here checks their range.
 */
package com.lanvitec.engine.api.options;

import image.encoder.settings.Node;

/**
 * Rasterization options of a bitmap image: background colour, an origin (x, y), and the bits per
 * channel to keep (0 keeps all 8).
 */
public class ColorOptions extends Node
{
    private int x;
    private int y;
    private int colorDepth;

    public ColorOptions() { super(); }

    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getColorDepth() { return colorDepth; }
    public void setColorDepth(int colorDepth) { this.colorDepth = colorDepth; }
}
