/*
 * Abstract base extending Snapshot, inherited by both Node and Compound.
 */
package app.scene.model;

import raster.emf.Snapshot;

public abstract class Dimensions extends Snapshot
{
}
