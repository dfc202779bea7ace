package app.copy;

import app.imaging.lib.core.internal.impl.diagnostics.TypeDescriptor;
import app.util.types.Casts;
import imaging.codec.engine.image.internal.common.Diagnostics.FieldType;

/**
 * Type tests, casts and the numeric conversions of the tree (the cast helpers of Casts under the
 * names their callers use). A type-code argument names the source type (9 = 32-bit int, 13 = float).
 */
public final class BitPacker extends Casts {

    private BitPacker() {
    }

    /** The value as the type, or null when it is not of the type. */
    public static <T> T find(Object o, Class<T> c) {
        return tryCast(o, c);
    }

    /** The value as the type, or null when it is not of the type (its callers test for null). */
    public static <T> T castTo(Object o, Class<T> c) {
        return tryCast(o, c);
    }

    public static <T> T asInstance(Object o, Class<T> c) {
        return tryCast(o, c);
    }

    public static <T> T findOption(Object o, Class<T> c) {
        return tryCast(o, c);
    }

    public static boolean isInstanceOf(Object o, Class<?> c) {
        return isInstance(o, c);
    }

    /** The class that names c: the boxed class for a primitive one. */
    public static Class<?> nameOf(Class<?> c) {
        return typeOf(c);
    }

    /** The element class that an array of c is created from. */
    public static Class<?> arrayClassOf(Class<?> c) {
        return c;
    }

    /** The descriptor that names c in messages. */
    public static TypeDescriptor forClass(Class<?> c) {
        return new TypeDescriptor(c);
    }

    /** A number identifying the class; equal to the id of every instance's own class. */
    public static int typeId(Class<?> c) {
        return c == null ? 0 : c.hashCode();
    }

    /** The set of values the constant class c defines. */
    public static FieldType fieldTypeOf(Class<?> c) {
        return new FieldType(c);
    }

    /** Zero (boxed) for a primitive class, else null. */
    public static Object defaultValue(Class<?> c) {
        return c != null && c.isPrimitive() ? coerce(0, c) : null;
    }

    /** Converts a boxed number or boolean to the (boxed) type of c. */
    @SuppressWarnings("unchecked")
    public static <T> T coerce(Object o, Class<T> c) {
        Class<T> type = typeOf(c);
        if (o == null || type.isInstance(o)) {
            return (T) o;
        }
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(((Number) o).doubleValue() != 0);
        }
        Number n = o instanceof Boolean ? Integer.valueOf((Boolean) o ? 1 : 0)
                : o instanceof Character ? Integer.valueOf((Character) o) : (Number) o;
        Object r = type == Integer.class ? Integer.valueOf(n.intValue()) : type == Long.class ? Long.valueOf(n.longValue())
                : type == Float.class ? Float.valueOf(n.floatValue()) : type == Double.class ? Double.valueOf(n.doubleValue())
                : type == Short.class ? Short.valueOf(n.shortValue()) : type == Byte.class ? Byte.valueOf(n.byteValue())
                : type == Character.class ? Character.valueOf((char) n.intValue()) : cast(o, type);
        return (T) r;
    }

    /** Truncates toward zero. */
    public static int toInt(double value) {
        return (int) value;
    }

    /** Rounds to the nearest int, halves to even. */
    public static int roundToInt(double value) {
        return (int) Math.rint(value);
    }

    public static long toUnsignedLong(double value) {
        return value >= 0x1p63 ? (long) (value - 0x1p63) ^ Long.MIN_VALUE : (long) value;
    }

    /** The low 8 bits of the truncated value. */
    public static byte pack(float value, int typeCode) {
        return (byte) (int) value;
    }

    /** The low 16 bits of the value. */
    public static short packBits(int value, int typeCode) {
        return (short) value;
    }

    /** A boxed number as a float. */
    public static float toUnit(Object value, int typeCode) {
        return ((Number) value).floatValue();
    }

    /** A resolution in dots per inch. */
    public static float dpi(float value) {
        return value;
    }
}
