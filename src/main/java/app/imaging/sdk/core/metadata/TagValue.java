/*
 * Holds one boolean of a metadata set, fixed at construction.
 */
package app.imaging.sdk.core.metadata;

/**
 * A flag of a metadata set.
 */
public final class TagValue {
    private final boolean value;

    public TagValue(boolean value) {
        this.value = value;
    }
}
