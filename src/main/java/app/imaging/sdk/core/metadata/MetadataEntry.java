/*
 * Holds the producer text of a metadata set, fixed at construction.
 */
package app.imaging.sdk.core.metadata;

/**
 * The producer entry of a metadata set.
 */
public final class MetadataEntry {
    private final String producer;

    public MetadataEntry(String producer) {
        this.producer = producer;
    }
}
