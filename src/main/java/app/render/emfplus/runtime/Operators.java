/*
 * Type tests and conversions used by the EMF+ code. They build on the shared Casts.
 */
package app.render.emfplus.runtime;

import app.util.types.Casts;

/**
 * Type tests and conversions of the EMF+ code; castTo gives null for a value of another type.
 */
public final class Operators extends Casts
{
    private Operators() { }

    /**
     * isInstanceOf and castTo delegate to the inherited isInstance and tryCast.
     */
    public static boolean isInstanceOf(Object o, Class<?> c) { return isInstance(o, c); }

    public static <T> T castTo(Object o, Class<T> c) { return tryCast(o, c); }

    /**
     * Truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. NaN gives 0, and values out of
     * range saturate at the int limits.
     */
    public static int toInt(double value) { return (int) value; }
}
