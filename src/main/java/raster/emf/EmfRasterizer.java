/*
 * Holds a page and a list of operators and turns them into rendered output. Loading hands this
 * rasterizer to an EmfParser over a buffered stream. prepare renders the source into the callback
 * list once. resize rescales the page content and inserts scaling matrix operators into that list.
 * The rasterized flag is shared by setCallback, prepare and isRasterized. rasterize needs
 * NodeSettings, which parseSettings can build from a color, a width and a height.
 */
package raster.emf;

import app.imaging.engine.core.impl.base.Diagnostics.IntValues;
import app.imaging.engine.core.impl.base.exceptions.InvalidValueException;
import app.imaging.engine.core.impl.base.exceptions.UnsupportedFeatureException;
import app.imaging.engine.core.impl.base.raster.RasterResult;
import app.copy.BitPacker;
import app.imaging.engine.core.impl.base.parsing.EmfParser;
import app.imaging.engine.core.impl.base.parsing.EmfRenderer;
import app.imaging.engine.core.impl.base.rasterization.RasterizeOps;
import app.imaging.engine.core.impl.base.measure.Measurer;
import image.encoder.settings.Canvas;
import image.encoder.settings.Node;
import image.encoder.settings.NodeSettings;
import app.imaging.engine.core.content.MatrixOperator;
import app.imaging.engine.core.content.Operator;
import app.imaging.engine.core.content.Page;
import app.geom.rect.ArgbColor;
import app.geom.rect.BaseSettings;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.IntRect;
import app.geom.rect.ListAdapter;
import app.imaging.engine.core.types.Matrix;
import app.imaging.engine.core.io.DataStream;

/**
 * The Class EmfRasterizer.
 */
public final class EmfRasterizer extends RasterizerBase {
    /**
     * Stays null until setPage is called. While it or its content is null, width and height report
     * Integer.MIN_VALUE.
     */
    private Page page;

    /**
     * Set by prepare after rendering or by setCallback, so prepare never renders over an existing
     * list.
     */
    private boolean rasterized = false;

    // PROPERTIES

    @Override
    public final CallbackList getCallback() {
        // Returns the base class list, which is created on first access, so this is never null.
        return super.getCallback();
    }

    /**
     * @return the page
     */
    public final Page getPage() {
        return this.page;
    }

    @Override
    protected final void loadFrom(DataStream source) {
        // The buffer wraps the source only for parsing and is disposed in the finally block even
        // when parsing throws.
        ByteOutputBuffer buffer = new ByteOutputBuffer(source);

        try {
            new EmfParser(buffer).parse(this);
        } finally {
            buffer.dispose();
        }
    }

    // IMAGE BASE

    @Override
    public final long getBlockSize() {
        // 0x1000 is 4096.
        return 0x1000;
    }

    @Override
    public final RasterResult rasterize(Node options) {
        NodeSettings options2 = BitPacker.findOption(options, NodeSettings.class);

        // Options that hold no NodeSettings are rejected rather than rasterized with defaults.
        if (options2 == null) {
            throw new InvalidValueException("Options is not EmfRasterizationOptions");
        }

        return RasterizeOps.rasterize(this, getSource(), 0, options2);
    }

    @Override
    public final void setCallback(CallbackList callback) {
        // Marks the list as filled so a later prepare keeps the supplied operators.
        rasterized = true;
        super.setCallback(callback);
    }

    @Override
    public final BaseSettings parseSettings(Object[] options) {
        // Only three values are parsed here: a color, a width and a height. Any other count, or
        // any value that fails to convert, is handed to the base parser.
        if (options.length != 3) {
            return super.parseSettings(options);
        }

        ArgbColor color = new ArgbColor();

        try {
            BitPacker.castTo(options[0], ArgbColor.class).copyTo(color);
        } catch (RuntimeException ex) {
            return super.parseSettings(options);
        }

        int width;

        try {
            width = IntValues.toInt(options[1]);
        } catch (RuntimeException ex) {
            return super.parseSettings(options);
        }

        int height;

        try {
            height = IntValues.toInt(options[2]);
        } catch (RuntimeException ex) {
            return super.parseSettings(options);
        }

        // Built as a NodeSettings, the type that rasterize looks up in its options.
        Canvas options2 = new NodeSettings();

        options2.setColor(color);
        options2.setWidth(width);
        options2.setHeight(height);

        return options2;
    }

    /**
     * @param page the page to set
     */
    public final void setPage(Page page) {
        this.page = page;
    }

    // IMAGE BASE

    @Override
    public final int getHeight() {
        Page page = this.page;

        if (page == null || page.getContent() == null) {
            // Integer.MIN_VALUE marks a missing page or content, unlike a real size of 0.
            return Integer.MIN_VALUE;
        }

        return BitPacker.toInt(Measurer.measure(page.getContent()).getHeight());
    }

    @Override
    public final int getWidth() {
        Page page = this.page;

        if (page == null || page.getContent() == null) {
            return Integer.MIN_VALUE;
        }

        return BitPacker.toInt(Measurer.measure(page.getContent()).getWidth());
    }

    @Override
    public final void prepare() {
        ensureLoaded();

        if (!rasterized) {
            new EmfRenderer(getSource()).render(this);

            rasterized = true;
        }
    }

    @Override
    public final void resize(int newWidth, int newHeight, int resizeType) {
        ensureLoaded();
        // The sizes are read before the new bounds are applied, so the scale factors compare the
        // old size with the requested one.
        int width = getWidth();
        int height = getHeight();
        int index = 0;
        IntRect bounds = new IntRect(0, 0, newWidth, newHeight);
        ensureLoaded();
        // Applies the requested bounds to the content. prepare then fills the operator list if it
        // is still empty.
        Measurer.applyBounds(page.getContent(), bounds, false);
        prepare();
        ListAdapter operators = super.getCallback();
        int size = operators.size();

        // Lists of zero or one operator get no scaling transform at all.
        if (size > 1) {
            // For example, width 200 resized to 100 gives scaleX 0.5.
            double scaleX = (double) newWidth / width;
            double scaleY = (double) newHeight / height;
            IntRect contentBounds = page.getContent().getBounds();
            // The offset keeps the content's left edge in place. With left 10 and scaleX 0.5,
            // round(5) is 5 and offsetX is 5, so x=10 maps to 0.5*10+5 = 10.
            int offsetX = contentBounds.getLeft() - BitPacker.roundToInt(contentBounds.getLeft() * scaleX);
            int offsetY = contentBounds.getTop() - BitPacker.roundToInt(contentBounds.getTop() * scaleY);

            // scaling transform inserted after every operator with code 35 and at position 1
            MatrixOperator transform = new MatrixOperator();
            transform.setCode(36);
            transform.setMode(2);
            transform.setMatrix(new Matrix((float) scaleX, 0.0F, 0.0F, (float) scaleY, offsetX, offsetY));

            // Each insertion grows the list, so the index skips the inserted transform and the
            // bound grows with it.
            for (; index < size; index++) {
                // One transform instance is shared by every insertion point.
                if (((Operator) operators.get(index)).getCode() == 35) {
                    operators.insert(index + 1, transform);
                    index++;
                    size++;
                }
            }

            // Inserted after the loop so the scan's indices are not shifted by it; index 1 puts it
            // right after the first operator.
            operators.insert(1, transform);
        }
    }

    // PAGING

    @Override
    public final int getPageCount() {
        // Paging is not available here: this always throws.
        throw new UnsupportedFeatureException();
    }

    @Override
    public final boolean isRasterized() {
        return rasterized;
    }
}
