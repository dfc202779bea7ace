/*
 * Adds to the shared casts a lookup that falls back to the object a reference stands for.
 */
package app.pdf.document.internal.system.util;

import pdf.objectstream.Path;

/** The casts of app.util.types.Casts; asType looks through a reference to the object it stands for. */
public final class Casts extends app.util.types.Casts {

    private Casts() {
    }

    /** The value as the type, or else the object a reference stands for as the type, or else null. */
    public static <T> T asType(Object o, Class<T> c) {
        T value = app.util.types.Casts.asType(o, c);
        // The reference is resolved only when the direct cast gives null, so asking for a Path as
        // Path returns the Path itself.
        return value == null && o instanceof Path ? app.util.types.Casts.asType(((Path) o).resolve(), c) : value;
    }
}
