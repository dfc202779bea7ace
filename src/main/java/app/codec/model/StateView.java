package app.codec.model;

import raster.emf.Snapshot;

/**
 * Concrete view over {@link ViewBase}.
 */
public class StateView extends ViewBase {

    /**
     * Creates an empty state view.
     */
    public StateView() {
    }

    /**
     * Reuses the base snapshot output.
     *
     * @return pixel snapshot
     */
    @Override
    public Snapshot snapshot() {
        // Delegates unchanged, so the output always matches ViewBase.
        return super.snapshot();
    }
}
