/*
 * Abstract base that places every model record under Snapshot and adds no members.
 */
package app.codec.model;

import raster.emf.Snapshot;

public abstract class Record extends Snapshot {
}
