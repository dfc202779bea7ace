/*
 * Turns a fixed keyword list into position lookups, so parsers can switch on an int instead of
 * comparing strings.
 */
package lib.pdf.core.text.support.parsing;

import app.copy.StringIndexMap;

/**
 * Maps each keyword to its position in the constructor's list.
 */
public final class KeywordIndex
{
    private final StringIndexMap map;

    public KeywordIndex(String... keywords)
    {
        // Positions follow the order of the arguments, the first keyword being 0.
        map = new StringIndexMap(keywords);
    }

    /**
     * Returns the keyword's position, or -1 when it is not in the list.
     */
    public int indexOf(String keyword)
    {
        return map.indexOf(keyword);
    }
}
