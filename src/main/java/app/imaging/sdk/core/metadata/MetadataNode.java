package app.imaging.sdk.core.metadata;

/**
 * A node of an image's metadata.
 */
public abstract class MetadataNode {
}
