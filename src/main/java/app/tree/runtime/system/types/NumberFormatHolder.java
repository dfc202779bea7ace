/*
 * Wraps an immutable NumberFormatInfo as a FormatProvider. INVARIANT uses fixed separators, while
 * Current reads the symbols of the default format locale through DecimalFormatSymbols. Code that
 * needs separators calls fromProvider, which unwraps either provider type and otherwise falls back
 * to the current culture. Callers that want invariant output for null must test for null first, as
 * DoubleChecks and NumberFormatter do.
 */
package app.tree.runtime.system.types;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** A culture's number formatting data: the current culture and the invariant one. */
public final class NumberFormatHolder implements FormatProvider {

    public static final NumberFormatHolder INVARIANT = new NumberFormatHolder(NumberFormatInfo.INVARIANT_INFO);
    /**
     * A second name for the same instance, so INVARIANT == Invariant.
     */
    public static final NumberFormatHolder Invariant = INVARIANT;
    /**
     * Read once when the class initializes; later changes to the default locale do not reach it.
     */
    public static final NumberFormatHolder Current = new NumberFormatHolder(
            NumberFormatInfo.fromLocale(Locale.getDefault(Locale.Category.FORMAT)));

    private final NumberFormatInfo info;

    private NumberFormatHolder(NumberFormatInfo info) {
        this.info = info;
    }

    public NumberFormatInfo get() {
        return info;
    }

    /**
     * Returns the same info as get().
     */
    public NumberFormatInfo getFormat() {
        return info;
    }

    /** Separators, signs and currency symbol of a culture. */
    public static final class NumberFormatInfo implements FormatProvider {

        /**
         * A period for decimals, a comma for grouping, and ASCII signs.
         */
        static final NumberFormatInfo INVARIANT_INFO = new NumberFormatInfo(".", ",", "+", "-", "\u00a4");

        private final String decimalSeparator;
        private final String groupSeparator;
        private final String positiveSign;
        private final String negativeSign;
        private final String currencySymbol;

        public NumberFormatInfo(String decimalSeparator, String groupSeparator, String positiveSign,
                                String negativeSign, String currencySymbol) {
            this.decimalSeparator = decimalSeparator;
            this.groupSeparator = groupSeparator;
            this.positiveSign = positiveSign;
            this.negativeSign = negativeSign;
            this.currencySymbol = currencySymbol;
        }

        static NumberFormatInfo fromLocale(Locale locale) {
            DecimalFormatSymbols s = DecimalFormatSymbols.getInstance(locale);
            // DecimalFormatSymbols gives chars for the separators and the minus sign, so they
            // become one-character strings; the positive sign is always "+" whatever the locale.
            return new NumberFormatInfo(String.valueOf(s.getDecimalSeparator()),
                    String.valueOf(s.getGroupingSeparator()), "+", String.valueOf(s.getMinusSign()),
                    s.getCurrencySymbol());
        }

        public static NumberFormatInfo getInvariantInfo() {
            return INVARIANT_INFO;
        }

        /** The info a provider carries; the current culture's when it carries none. */
        public static NumberFormatInfo fromProvider(FormatProvider provider) {
            if (provider instanceof NumberFormatInfo) {
                return (NumberFormatInfo) provider;
            }
            if (provider instanceof NumberFormatHolder) {
                return ((NumberFormatHolder) provider).info;
            }
            // Null, or any other kind of FormatProvider, reaches here, because instanceof is false
            // for null.
            return Current.info;
        }

        public String decimalSeparator() {
            return decimalSeparator;
        }

        public String groupSeparator() {
            return groupSeparator;
        }

        public String positiveSign() {
            return positiveSign;
        }

        public String negativeSign() {
            return negativeSign;
        }

        public String currencySymbol() {
            return currencySymbol;
        }
    }
}
