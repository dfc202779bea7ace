/*
 * An InfoHeader subtype that adds nothing; its size goes straight to the parent.
 */
package app.engine.graphics.texture.format;

import app.engine.graphics.texture.codec.bitmap.base.TextureHeader;

/**
 * Info header of a 32-bit bitmap.
 */
public class Argb32Format extends TextureHeader.InfoHeader {
    public Argb32Format(int size) {
        super(size);
    }
}
