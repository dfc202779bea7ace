/*
 * Bundles a raster image's producer entry, flag and context with a growable list of metadata
 * nodes; of these, only the nodes can be read back.
 */
package app.imaging.sdk.core.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata set of a raster image: its producer, flag, context and nodes.
 */
public final class Config {
    private final MetadataEntry entry;
    private final TagValue options;
    private final MetadataContext context;
    /**
     * Nodes keep the order addNode was called in.
     */
    private final List<MetadataNode> nodes = new ArrayList<MetadataNode>();

    public Config(MetadataEntry entry, TagValue options, MetadataContext context) {
        this.entry = entry;
        this.options = options;
        this.context = context;
    }

    /**
     * Returns the list itself, not a copy; adding a node during a walk makes that walk fail with
     * ConcurrentModificationException.
     */
    public Iterable<MetadataNode> getNodes() { return nodes; }

    public void addNode(MetadataNode node) { nodes.add(node); }
}
