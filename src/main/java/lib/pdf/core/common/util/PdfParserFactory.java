/*
 * Links the document information dictionary to DateBuilder. It wraps strings as PdfString2 objects
 * owned by a dictionary, parses stored date strings, builds dates from a TimeSource, and picks the
 * apostrophe style from the dates already present.
 */
package lib.pdf.core.common.util;

import app.tree.runtime.system.types.TimeSource;
import lib.pdf.core.document.dates.DateBuilder;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;
import pdf.objectstream.PdfString2;

/**
 * Strings and dates of the document information.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static PdfObject createString(String value, PdfDictionary owner) {
        return new PdfString2(owner, value);
    }

    public static DateBuilder parseDate(PdfString date) {
        // Parsing always passes true, so a builder made here writes dates with the closing
        // apostrophe.
        return DateBuilder.parse(date.getValue(), true);
    }

    public static DateBuilder formatDate(TimeSource time, Boolean closingApostrophe) {
        // A null closingApostrophe throws NullPointerException when it is unboxed for the
        // constructor.
        return new DateBuilder(time.toLocalDateTime(), closingApostrophe);
    }

    /**
     * Whether dates are written with the closing apostrophe ("+01'00'"): as the dictionary's
     * existing dates are, and with it when there are none.
     */
    public static Boolean getDateFormat(PdfDictionary info) {
        // ModDate is checked before CreationDate, and the first date whose text ends in a sign,
        // two digits, an apostrophe and two digits decides false.
        for (String key : new String[] {"ModDate", "CreationDate"}) {
            PdfObject date = info.getItem(key);
            PdfString text = date != null ? date.asString() : null;
            // A date ending in the closing apostrophe or in Z doesn't match this pattern, so the
            // loop moves on to the next key.
            if (text != null && text.getValue().matches(".*[+-]\\d\\d'\\d\\d$")) {
                return false;
            }
        }
        return true;
    }
}
