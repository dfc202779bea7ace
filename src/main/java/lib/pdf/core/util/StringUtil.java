/*
 * Repeats one char: repeat('-', 3) gives "---", 0 gives "" and a negative count throws
 * IllegalArgumentException from String.repeat.
 */
package lib.pdf.core.util;

/**
 * String helpers of the text readers.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    public static String repeat(char c, int count)
    {
        return String.valueOf(c).repeat(count);
    }
}
