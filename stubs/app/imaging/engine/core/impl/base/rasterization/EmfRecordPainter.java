// Stand-in for the EMF record renderer: a plain replacement that lets the project's code run (see README, Stand-ins).
package app.imaging.engine.core.impl.base.rasterization;

import java.util.Arrays;
import java.util.List;

/**
 * STAND-IN for the GDI-style EMF record renderer (drawing the records into pixels is a renderer this
 * project does not have). It gives a raster of the requested size filled with the background colour
 * and draws no record.
 */
public final class EmfRecordPainter
{
    private EmfRecordPainter() { }

    public static int[] paint(List<?> operators, int width, int height, int background)
    {
        int[] pixels = new int[Math.max(0, width) * Math.max(0, height)];
        Arrays.fill(pixels, background);
        return pixels;
    }
}
