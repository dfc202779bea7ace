/*
 * Registers a ColorMode pairing this class with Short once, during class initialisation; it cannot
 * be instantiated.
 */
package app.palette;

import app.enums.EnumType;

public final class ShortPaletteFactory extends EnumType {
    static {
        register(new ColorMode(ShortPaletteFactory.class, Short.class));
    }

    private ShortPaletteFactory() {
    }
}
