/*
 * Creates Font objects through one shared instance.
 */
package app.render.emfplus.text;

import app.render.emfplus.graphics.Font;

/**
 * The font factory of the EMF+ code.
 */
public final class BlockCipherEngine
{
    /**
     * Created eagerly once and never replaced.
     */
    private static final BlockCipherEngine INSTANCE = new BlockCipherEngine();

    private BlockCipherEngine() { }

    public static BlockCipherEngine getInstance() { return INSTANCE; }

    /**
     * Returns a new Font on every call, with no caching.
     */
    public Font create(String family, float emSize, int style) { return new Font(family, emSize, style); }
}
