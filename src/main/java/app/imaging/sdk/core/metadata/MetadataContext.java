/*
 * Carries no state; a metadata set takes one as a constructor argument.
 */
package app.imaging.sdk.core.metadata;

/**
 * Context a metadata set is made in.
 */
public final class MetadataContext {
    public MetadataContext() {
    }
}
