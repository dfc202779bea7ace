package lib.pdf.core.engine.common.lang;

/**
 * Checked casts of the font code.
 */
public final class TypeCast
{
    private TypeCast()
    {
    }

    /** The value as the type, or null when it is null or of another type. */
    public static <T> T cast(Object value, Class<T> type)
    {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
