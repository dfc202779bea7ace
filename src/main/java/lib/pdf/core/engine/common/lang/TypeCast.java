/*
 * Gives the font code a non-instantiable cast helper whose cast passes straight through to the
 * inherited tryCast.
 */
package lib.pdf.core.engine.common.lang;

/**
 * Casts of the font code; the logic is app.util.types.Casts.
 */
public final class TypeCast extends app.util.types.Casts
{
    private TypeCast()
    {
    }

    /** The value as the type, or null when it is null or of another type. */
    public static <T> T cast(Object value, Class<T> type)
    {
        return tryCast(value, type);
    }
}
