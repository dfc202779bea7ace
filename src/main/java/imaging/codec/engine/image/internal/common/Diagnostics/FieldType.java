/*
 * Gathers, by reflection, every public static final int field of a class into a set, so that any
 * int can be tested as one of that class's constants; for example, new
 * FieldType(ResolutionUnit.class) holds {1, 2, 3}, and isDefined(2) is true.
 */
package imaging.codec.engine.image.internal.common.Diagnostics;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * The set of values a constant class defines (its public static final int fields).
 */
public final class FieldType
{
    private final Set<Integer> values = new HashSet<>();

    public FieldType(Class<?> type)
    {
        // getFields returns only public fields, inherited ones included, and equal values collapse
        // into one set member.
        for (Field field : type.getFields())
        {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) && Modifier.isFinal(mod) && field.getType() == int.class)
            {
                try
                {
                    // A null receiver is accepted here because the field is static.
                    values.add(field.getInt(null));
                }
                catch (IllegalAccessException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public boolean isDefined(int value) { return values.contains(value); }
}
