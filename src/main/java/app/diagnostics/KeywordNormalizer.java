/*
 * Static text helpers reached through the package subclasses: normalize lower-cases keywords,
 * format fills numbered slots, and join concatenates. Both format and join render each value
 * through toText, so a null becomes empty text and a whole float or double loses its fraction.
 */
package app.diagnostics;

import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.FormatError;
import java.math.BigDecimal;
import java.util.Locale;

/**
 * Text helpers shared by every KeywordNormalizer of the tree: keyword normalising,
 * composite formatting with "{0}" slots and concatenation.
 */
public class KeywordNormalizer {

    public static final String EMPTY = "";

    protected KeywordNormalizer() {
    }

    /** Lower-cases a keyword (culture-independent); null stays null. */
    public static String normalize(String keyword) {
        // Locale.ROOT gives the same result on every machine; under a Turkish default locale, for
        // instance, "I" would become a dotless i.
        return keyword == null ? null : keyword.toLowerCase(Locale.ROOT);
    }

    /**
     * Replaces each "{n}" slot with args[n]; "{{" and "}}" stand for literal braces.
     */
    public static String format(String format, Object... args) {
        if (format == null) {
            throw new ArgumentNullError("format");
        }
        // A null array becomes one null argument, so "{0}" still resolves and prints as empty
        // text.
        if (args == null) {
            args = new Object[] {null};
        }
        StringBuilder sb = new StringBuilder(format.length() + 16);
        int i = 0;
        int n = format.length();
        while (i < n) {
            char c = format.charAt(i);
            if (c == '{' || c == '}') {
                // A doubled brace is an escape: "a{{b}}" gives "a{b}".
                if (i + 1 < n && format.charAt(i + 1) == c) {
                    sb.append(c);
                    i += 2;
                    continue;
                }
                // A single closing brace with no opening brace before it is malformed.
                if (c == '}') {
                    throw new FormatError("Input string was not in a correct format.");
                }
                // The slot ends at the first closing brace, so "{0:N2}" fails the integer parse
                // below and raises FormatError.
                int end = format.indexOf('}', i);
                if (end < 0) {
                    throw new FormatError("Input string was not in a correct format.");
                }
                int index;
                try {
                    // trim lets "{ 1 }" through; "{x}" and "{}" fail here.
                    index = Integer.parseInt(format.substring(i + 1, end).trim());
                } catch (NumberFormatException e) {
                    throw new FormatError("Input string was not in a correct format.");
                }
                // With args ("x"), "{1}" is out of range and throws.
                if (index < 0 || index >= args.length) {
                    throw new FormatError("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
                }
                sb.append(toText(args[index]));
                i = end + 1;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    /** Concatenates the parts; a null part adds nothing. */
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                sb.append(toText(part));
            }
        }
        return sb.toString();
    }

    /** The invariant text of a value: whole doubles print without ".0", as the slots expect. */
    protected static String toText(Object value) {
        if (value == null) {
            return EMPTY;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                // The decimal text goes through BigDecimal to drop trailing zeros: 2.0 gives "2",
                // 1.50 gives "1.5", and 1.0E20 gives the full digits. Floats use Float.toString,
                // so 0.1f stays "0.1". NaN and the infinities skip this step and keep their
                // toString.
                String s = new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
                // -0.0 strips to "-0", which is mapped to "0".
                return "-0".equals(s) ? "0" : s;
            }
        }
        return value.toString();
    }
}
