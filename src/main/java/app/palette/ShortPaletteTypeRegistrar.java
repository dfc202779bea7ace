/*
 * Registers a CompressionType pairing this class with Short once, during class initialisation; the
 * private constructor prevents instances.
 */
package app.palette;

import app.enums.EnumType;

public final class ShortPaletteTypeRegistrar extends EnumType {
    static {
        register(new CompressionType(ShortPaletteTypeRegistrar.class, Short.class));
    }

    private ShortPaletteTypeRegistrar() {
    }
}
