/*
 * Gives the buffer helpers a static two-int minimum that delegates to Math.min.
 */
package Diagnostics;

/**
 * Integer minimum of the buffer helpers.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int min(int a, int b) { return Math.min(a, b); }
}
