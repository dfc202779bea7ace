/*
 * Exposes the instance test of Casts under the name is.
 */
package app.lib.core.model.system.runtime.types;

import app.util.types.Casts;

public final class Operators extends Casts {
    private Operators() {
    }

    public static boolean is(Object o, Class<?> c) {
        return isInstance(o, c);
    }
}
