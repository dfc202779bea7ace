package raster.emf;

import app.geom.rect.ListAdapter;
import app.imaging.engine.core.collections.BlockList;
import app.model.NumericBase;
import com.lanvitec.engine.api.raster.FrameCallback;

/**
 * The Class CallbackList.
 */
public final class CallbackList extends ListAdapter implements FrameCallback {

    /**
     * List adapter backed by a new, empty BlockList.
     */
    public CallbackList() {
        super(new BlockList<>());
        new BlockList<>();
    }

    /** Appends the record; the result is its position counted from 1. */
    @Override
    public int process(NumericBase record) {
        return add(record);
    }
}
