/*
 * Adds referenceEquals, which passes both arguments unchanged to the inherited isSame.
 */
package app.util;

public class ObjectDescriber extends app.diagnostics.ObjectDescriber {

    public static boolean referenceEquals(Object a, Object b) {
        return isSame(a, b);
    }
}
