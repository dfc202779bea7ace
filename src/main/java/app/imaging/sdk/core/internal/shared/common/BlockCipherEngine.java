/*
 * Gives new record identifiers through the inherited create(); there are no instances of this
 * class.
 */
package app.imaging.sdk.core.internal.shared.common;

/**
 * Unique identifiers of the metadata records.
 */
public final class BlockCipherEngine extends com.lanvitec.lib.internal.system.runtime.types.BlockCipherEngine {
    /**
     * Private so only the static generate is used.
     */
    private BlockCipherEngine() {
    }

    /** A new random identifier. */
    public static com.lanvitec.lib.internal.system.runtime.types.BlockCipherEngine generate() { return create(); }
}
