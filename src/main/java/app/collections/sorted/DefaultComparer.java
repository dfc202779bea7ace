/*
 * Single shared comparator, reached through getDefault, that orders values by their own compareTo.
 */
package app.collections.sorted;

import java.util.Comparator;

/**
 * Natural ordering of Comparable values; null sorts first.
 */
public final class DefaultComparer implements Comparator<Object> {

    private static final DefaultComparer instance = new DefaultComparer();

    private DefaultComparer() {
    }

    public static DefaultComparer getDefault() {
        return instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (a == null || b == null) {
            // compare(null, x) gives -1, compare(x, null) gives 1, and two nulls are equal; a
            // non-Comparable first value throws ClassCastException.
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
