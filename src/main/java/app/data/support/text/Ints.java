/*
 * Static helper whose toText gives base-ten text: -42 becomes "-42", with no grouping.
 */
package app.data.support.text;

public final class Ints {
    private Ints() {
    }

    /** The decimal text of a value. */
    public static String toText(int value) {
        return Integer.toString(value);
    }
}
