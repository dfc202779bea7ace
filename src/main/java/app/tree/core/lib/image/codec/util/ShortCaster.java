/*
 * Narrows an int to short by keeping its low 16 bits, so 65537 becomes 1.
 */
package app.tree.core.lib.image.codec.util;

public class ShortCaster {
    public static short toShort(int n) {
        return (short) n;
    }
}
