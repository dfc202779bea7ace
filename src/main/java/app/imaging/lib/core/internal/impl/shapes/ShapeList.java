/*
 * Ordered list of the RasterResult pictures a sink draws, with the first drawn first.
 */
package app.imaging.lib.core.internal.impl.shapes;

import app.imaging.engine.core.impl.base.raster.RasterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures a renderer draws, in drawing order.
 */
public final class ShapeList {
    /**
     * Insertion order is the drawing order; nothing is sorted or checked.
     */
    private final List<RasterResult> shapes = new ArrayList<RasterResult>();

    public void add(RasterResult shape) { shapes.add(shape); }

    public int size() { return shapes.size(); }

    /**
     * An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
     */
    public RasterResult get(int index) { return shapes.get(index); }
}
