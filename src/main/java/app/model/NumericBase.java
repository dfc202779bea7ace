/*
 * Abstract Snapshot subtype with no members, extended by this package's int holders.
 */
package app.model;

import raster.emf.Snapshot;

public abstract class NumericBase extends Snapshot {
}
