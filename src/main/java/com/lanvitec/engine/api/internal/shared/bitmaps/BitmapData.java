/*
 * A plain mutable holder that ImageLoader fills and Writer reads. Nothing here ties the pixel
 * count to width times height.
 */
package com.lanvitec.engine.api.internal.shared.bitmaps;

/**
 * A bitmap: size, palette and ARGB pixels row by row.
 */
public class BitmapData
{
    private int width;
    private int height;
    /**
     * Both arrays start empty rather than null, so a fresh bitmap has zero colours and zero
     * pixels.
     */
    private int[] palette = new int[0];
    private int[] pixels = new int[0];

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int[] getPalette() { return palette; }
    public void setPalette(int[] palette) { this.palette = palette; }
    public int[] getPixels() { return pixels; }
    public void setPixels(int[] pixels) { this.pixels = pixels; }
}
