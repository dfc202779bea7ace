/*
 * Ordered list of rasterized pages, filled with add and read back by index.
 */
package app.imaging.lib.core.internal.impl.shapes;

import app.imaging.engine.core.impl.base.raster.RasterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The rasterized pages of a document.
 */
public final class PageList {
    /**
     * Pages stay in the order they were added; duplicates and nulls are not checked.
     */
    private final List<RasterResult> pages = new ArrayList<RasterResult>();

    public void add(RasterResult page) { pages.add(page); }

    public int size() { return pages.size(); }

    /**
     * An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
     */
    public RasterResult get(int index) { return pages.get(index); }
}
