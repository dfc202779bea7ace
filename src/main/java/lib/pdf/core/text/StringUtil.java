/*
 * Splits strings at one character for the metrics parsers, with no regular expression and no
 * trimming.
 */
package lib.pdf.core.text;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the metrics parsers.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * Splits at every separator; empty parts are kept, so "a;;b;" gives {"a", "", "b", ""}.
     */
    public static String[] split(String s, char separator)
    {
        List<String> parts = new ArrayList<>();
        int from = 0;
        for (int i = 0; i < s.length(); i++)
        {
            if (s.charAt(i) == separator)
            {
                parts.add(s.substring(from, i));
                from = i + 1;
            }
        }
        // The text after the last separator is always added, so "" gives {""} and a string without
        // the separator gives itself; n separators always give n + 1 parts.
        parts.add(s.substring(from));
        return parts.toArray(new String[0]);
    }
}
