/*
 * Tests a font name for a leading subset tag of six capital letters and a '+', and splits it off;
 * both results come back through one-element arrays that must already exist.
 */
package lib.pdf.core.engine.naming;

/**
 * Splits a font name into its subset prefix and base name: "ABCDEF+Arial" gives "ABCDEF" and
 * "Arial".
 */
public final class FontNameParser
{
    private FontNameParser()
    {
    }

    /**
     * baseName[0] receives the name without the prefix; prefix[0] receives the six capital letters
     * before '+', and is left as it is when the name has no subset prefix.
     */
    public static void parse(String name, String[] baseName, String[] prefix)
    {
        baseName[0] = name;
        // Needs more than seven characters, so "ABCDEF+" alone is not split; "AbCDEF+Arial" fails
        // the capital-letter test and stays whole.
        if (name.length() > 7 && name.charAt(6) == '+' && name.substring(0, 6).chars().allMatch(c -> c >= 'A' && c <= 'Z'))
        {
            prefix[0] = name.substring(0, 6);
            baseName[0] = name.substring(7);
        }
    }
}
