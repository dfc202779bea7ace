/*
 * Base for keyword parsers. parse makes a one-element array of the subclass's real type argument,
 * so subclass casts such as (MediaTypeCodes[]) succeed, then lets parseInto fill it. It returns
 * slot 0, or throws InvalidValueException if parseInto returns false.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.css.util.InvalidValueException;
import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;

public abstract class KeywordParser<T extends BitFlags>
        implements KeywordHandler<T> {
    // Reads the value type from the first type argument of the generic superclass.
    public static Class<? extends BitFlags> getElementType(Class c) {
        // Needs c to directly extend a parameterized type; otherwise this cast throws
        // ClassCastException.
        return (Class) ((ParameterizedType) c.getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    @Override
    public T parse(String q) {
        T[] t = newArray(getClass(), 1);
        boolean success = this.parseInto(q, t);
        T result = t[0];
        if (!success) {
            throw new InvalidValueException("value");
        } else {
            return result;
        }
    }

    public T[] newArray(Class<?> cl, int len) {
        return (T[]) Array.newInstance(KeywordParser.getElementType(cl), len);
    }
}
