/*
 * Loads an SvgImage and copies its full raster into a PageList. The loaded root must be an
 * AbstractRasterImage, and at most one page is produced.
 */
package app.imaging.lib.core.internal.impl.svg;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.BaseImage;
import app.geom.rect.IntRect;
import app.imaging.engine.core.impl.base.raster.RasterResult;
import app.imaging.lib.core.exceptions.RenderException;
import app.imaging.lib.core.internal.impl.shapes.PageList;
import app.imaging.lib.core.settings.SvgSettings;
import svg.loader.SvgImage;

/**
 * Takes the pages of an SVG image from the raster image its loader produced.
 */
public final class SvgPageRasterizer {
    private final SvgImage image;
    private final int pageCount;

    public SvgPageRasterizer(SvgImage image, int pageCount) {
        this.image = image;
        this.pageCount = pageCount;
    }

    /** The first pages (one SVG document gives one page) as ARGB pictures. */
    public PageList rasterize(SvgSettings settings) {
        // Loading comes first because the root image is read right after.
        image.loadData();
        BaseImage root = image.getImageRoot();
        // A root that is not an AbstractRasterImage, including null, fails with RenderException.
        if (!(root instanceof AbstractRasterImage)) throw new RenderException("The SVG image has no raster data.");
        AbstractRasterImage raster = (AbstractRasterImage) root;
        PageList pages = new PageList();
        // A pageCount of 0 or less gives an empty list; any positive count gives exactly one page
        // holding the full raster rectangle.
        if (pageCount > 0) {
            pages.add(new RasterResult(raster.getWidth(), raster.getHeight(),
                    raster.getPixels(new IntRect(0, 0, raster.getWidth(), raster.getHeight()))));
        }
        return pages;
    }
}
