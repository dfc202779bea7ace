// Stand-in for the SVG shape renderer: a plain replacement that lets the project's code run (see README, Stand-ins).
package com.lanvitec.lib.core.internal.runtime.rendering;

import java.util.Arrays;

/**
 * STAND-IN for the SVG shape renderer (drawing the document's shapes into pixels is a renderer this
 * project does not have). It gives a raster of the requested size filled with the background colour
 * and draws no shape.
 */
public final class SvgShapeRasterizer
{
    private SvgShapeRasterizer() { }

    public static int[] rasterize(Object document, int width, int height, int background)
    {
        int[] pixels = new int[Math.max(0, width) * Math.max(0, height)];
        Arrays.fill(pixels, background);
        return pixels;
    }
}
