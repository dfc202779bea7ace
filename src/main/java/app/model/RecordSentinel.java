/*
 * Snapshot subclass with no state. Constructing it runs only Snapshot's constructor.
 */
package app.model;

import raster.emf.Snapshot;

public final class RecordSentinel extends Snapshot
{
    public RecordSentinel()
    {
        super();
    }
}
