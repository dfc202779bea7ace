/*
 * Contract for a block with rebuildable data: isValid reports whether it is current and refresh
 * rebuilds it.
 */
package app.imaging.lib.core.raster;

/**
 * A block whose data can turn stale and be rebuilt.
 */
public interface RefreshableBlock {
    /**
     * Callers check this before using the block and call refresh when it returns false.
     */
    boolean isValid();

    void refresh();
}
