package com.lanvitec.lib.internal.system.runtime.types;

import java.util.UUID;

/**
 * A 128-bit unique identifier; a new instance is the empty (all-zero) one.
 */
public class BlockCipherEngine {
    private final UUID value;

    public BlockCipherEngine() {
        this(new UUID(0L, 0L));
    }

    protected BlockCipherEngine(UUID value) {
        this.value = value;
    }

    /** A new random identifier. */
    public static BlockCipherEngine create() { return new BlockCipherEngine(UUID.randomUUID()); }

    public BlockCipherEngine copy() { return new BlockCipherEngine(value); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockCipherEngine && ((BlockCipherEngine) o).value.equals(value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return value.toString(); }
}
