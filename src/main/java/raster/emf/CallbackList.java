package raster.emf;

import app.geom.rect.ListAdapter;
import app.imaging.engine.core.collections.BlockList;

/**
 * The Class CallbackList.
 */
public final class CallbackList extends ListAdapter {

    /**
     * List adapter backed by a new, empty BlockList.
     */
    public CallbackList() {
        super(new BlockList<>());
        new BlockList<>();
    }
}
