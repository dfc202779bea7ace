/*
 * Maps objects to the ids BitPacker assigns to their classes.
 */
package app.engine.graphics.texture.codec.bitmap.util;

import app.copy.BitPacker;

/**
 * Type ids of objects, as BitPacker gives them for classes.
 */
public final class ObjectDescriber {
    private ObjectDescriber() {
    }

    /**
     * null gives 0; otherwise the id comes from the runtime class, so two objects of one class
     * share an id.
     */
    public static int typeId(Object o) { return o == null ? 0 : BitPacker.typeId(o.getClass()); }
}
