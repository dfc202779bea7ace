/*
 * Throws a DomException for a name that breaks the Name rule as this code checks it; valid names
 * return silently.
 */
package xml.dom.entity;

import xml.dom.core.exception.DomException;

/**
 * Checks the XML Name production (a name start character, then name characters).
 */
final class NameValidator
{
    private NameValidator() { }

    static void checkName(String name)
    {
        boolean valid = name != null && !name.isEmpty();
        for (int i = 0; valid && i < name.length(); i++)
        {
            char c = name.charAt(i);
            boolean start = Character.isLetter(c) || c == '_' || c == ':';
            // Letters, '_' and ':' pass at any index, while digits, '-', '.' and U+00B7 pass only
            // after the first character. So "a-1" passes and "1a" fails at index 0. Null or empty
            // fails before the loop.
            valid = start || i > 0 && (Character.isDigit(c) || c == '-' || c == '.' || c == '\u00B7');
        }
        if (!valid)
            throw new DomException("Invalid name: " + name);
    }
}
