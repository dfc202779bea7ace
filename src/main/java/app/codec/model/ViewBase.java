/*
 * Record whose snapshot method returns the record's own copy().
 */
package app.codec.model;

import raster.emf.Snapshot;

/**
 * Base of the state views: a view hands out snapshots (copies) of itself.
 */
public class ViewBase extends Record {

    public Snapshot snapshot() {
        return copy();
    }
}
