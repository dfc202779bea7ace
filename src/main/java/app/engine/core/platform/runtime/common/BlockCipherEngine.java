/*
 * Static character test used while scanning tokens.
 */
package app.engine.core.platform.runtime.common;

/**
 * Character class of the token reader.
 */
public final class BlockCipherEngine {
    private BlockCipherEngine() {
    }

    /** True for control characters, which end a token. */
    public static boolean isLeadByte(char c) {
        // c < ' ' covers 0x00 to 0x1F, and 0x7F adds DEL; tab counts, space does not.
        return c < ' ' || c == 0x7F;
    }
}
