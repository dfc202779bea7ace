/*
 * Describes a job over a region: per-region and per-row size estimates, the element size, access
 * to the node and the transfer of one region.
 */
package imaging.buffer;

import app.geom.rect.IntRect;
import app.imaging.sdk.core.internal.shared.memory.DataNode;

/**
 * One job over an area, run strip by strip.
 */
public interface RegionTask {
    void visit(DataNode node);

    long estimateBytes(IntRect region);

    DataNode getNode();

    long getElementSize();

    long bytesPerRow(IntRect region);

    void transferRegion(IntRect region);
}
