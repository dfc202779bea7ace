/*
 * Wraps the java.lang.Class tests and casts, and typeOf is the common first step of each of them.
 * cast, castTo and unbox throw ClassCastException on a mismatch, while tryCast, safeCast and
 * asType return null instead. convert narrows an int by a numeric type code.
 */
package app.util.types;

/**
 * Type tests, casts and numeric conversions shared by every Casts of the tree.
 * A primitive class argument stands for its boxed type.
 */
public class Casts {

    protected Casts() {
    }

    /** The boxed class for a primitive class, else the class itself. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> typeOf(Class<T> c) {
        // Reference classes, array classes included, come back unchanged.
        if (c == null || !c.isPrimitive()) {
            return c;
        }
        // The final Void.class is reached only for void.class, the one primitive the chain does
        // not name.
        Class<?> boxed = c == int.class ? Integer.class : c == long.class ? Long.class
                : c == double.class ? Double.class : c == float.class ? Float.class
                : c == short.class ? Short.class : c == byte.class ? Byte.class
                : c == char.class ? Character.class : c == boolean.class ? Boolean.class : Void.class;
        return (Class<T>) boxed;
    }

    public static <T> Class<T> asClass(Class<T> c) {
        return typeOf(c);
    }

    public static boolean isInstance(Object o, Class<?> c) {
        // A null value is never an instance, so this returns false for null whatever the class.
        return o != null && typeOf(c).isInstance(o);
    }

    /** Checked cast: null stays null, any other value not of the type throws ClassCastException. */
    public static <T> T cast(Object o, Class<T> c) {
        // Because of typeOf, cast(5, int.class) succeeds and returns the Integer 5.
        return typeOf(c).cast(o);
    }

    public static <T> T castTo(Object o, Class<T> c) {
        return cast(o, c);
    }

    public static <T> T unbox(Object o, Class<T> c) {
        return cast(o, c);
    }

    /** The value as the type, or null when it is not of the type. */
    public static <T> T tryCast(Object o, Class<T> c) {
        // Null comes back both for a null value and for a value of another type, so callers cannot
        // tell the two apart.
        return isInstance(o, c) ? typeOf(c).cast(o) : null;
    }

    public static <T> T safeCast(Object o, Class<T> c) {
        return tryCast(o, c);
    }

    public static <T> T asType(Object o, Class<T> c) {
        return tryCast(o, c);
    }

    /**
     * Converts an int to the type with the given type code (3 boolean, 4 char, 5 signed byte, 6 byte,
     * 7 short, 8 unsigned short, 9 int, 10 unsigned int, 11 long), keeping the int form of the result.
     */
    public static int convert(int value, int typeCode) {
        switch (typeCode) {
            case 3:
                // Any nonzero value becomes 1; for example, -7 gives 1.
                return value != 0 ? 1 : 0;
            case 4:
            // Keeps the low 16 bits as an unsigned value, so -1 gives 65535.
            case 8:
                return value & 0xFFFF;
            // Sign-extends the low byte, so 200 gives -56.
            case 5:
                return (byte) value;
            // Keeps the low byte unsigned, so 300 gives 44.
            case 6:
                return value & 0xFF;
            // Sign-extends the low 16 bits, so 40000 gives -25536.
            case 7:
                return (short) value;
            // These codes return the value unchanged, because an int already fits them in this int
            // form.
            case 9:
            case 10:
            case 11:
                return value;
            // Codes below 3 or above 11 have no conversion and throw.
            default:
                throw new ClassCastException("Invalid cast to type code " + typeCode + ".");
        }
    }
}
