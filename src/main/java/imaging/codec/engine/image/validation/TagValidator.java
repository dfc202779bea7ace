/*
 * Answers whether an int is one of the constants a FieldType collected, delegating straight to
 * isDefined.
 */
package imaging.codec.engine.image.validation;

import imaging.codec.engine.image.internal.common.Diagnostics.FieldType;

/**
 * Checks a tag value against the value set of its field type.
 */
public final class TagValidator
{
    private TagValidator() { }

    public static boolean isValid(FieldType type, int value)
    {
        return type.isDefined(value);
    }
}
