/*
 * Parses a decimal string by the rules of the given format provider, handing the work to
 * DoubleChecks.parseDouble.
 */
package lib.pdf.core.engine.common.util;

import app.tree.runtime.system.types.DoubleChecks;
import app.tree.runtime.system.types.FormatProvider;

/**
 * Number parsing of the font code.
 */
public final class NumberParser
{
    private NumberParser()
    {
    }

    public static double parseDouble(String s, FormatProvider format)
    {
        return DoubleChecks.parseDouble(s, format);
    }
}
