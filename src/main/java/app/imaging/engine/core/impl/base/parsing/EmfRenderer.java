/*
 * Copies the operators of an EMF rasterizer's page into that rasterizer's callback list. An image
 * without a page is refused, and the source given at construction only chooses the error message.
 */
package app.imaging.engine.core.impl.base.parsing;

import app.imaging.engine.core.content.Operator;
import raster.emf.CallbackList;
import raster.emf.EmfRasterizer;

/**
 * Builds a rasterizer's operator list (its callback list) from the records of its page.
 */
public class EmfRenderer
{
    private final Object source;

    /** @param source the container the picture was loaded from; an image with no page has none */
    public EmfRenderer(Object source)
    {
        this.source = source;
    }

    /**
     * Appends to whatever the callback list already holds, so a second call on the same image adds
     * the page's operators again after the first set.
     */
    public void render(EmfRasterizer image)
    {
        // A null source means nothing was loaded, while a non-null one means data was read but
        // gave no page, hence the two messages.
        if (image.getPage() == null)
            throw new app.imaging.engine.core.impl.base.exceptions.InvalidValueException(source == null
                    ? "The image has no data to render." : "The image data holds no EMF page.");
        CallbackList operators = image.getCallback();
        for (Operator operator : image.getPage().getOperators())
            operators.add(operator);
    }
}
