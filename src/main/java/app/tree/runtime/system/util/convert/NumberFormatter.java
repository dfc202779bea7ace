/*
 * Converts the Decimal to BigDecimal and reads the specifier letter and an optional precision. F
 * and N round the value first, and G lets general choose plain or exponent form. fixed writes the
 * digits with the culture's sign and separators.
 */
package app.tree.runtime.system.util.convert;

import app.tree.runtime.system.types.Decimal;
import app.tree.runtime.system.types.FormatError;
import app.tree.runtime.system.types.FormatProvider;
import app.tree.runtime.system.types.NumberFormatHolder.NumberFormatInfo;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Standard numeric format strings for Decimal: "G[n]" (general; keeps the value's scale when
 * no precision is given), "F[n]" (fixed point) and "N[n]" (fixed point with group separators).
 * A null provider formats with the invariant culture.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(String format, Decimal value, FormatProvider provider) {
        NumberFormatInfo info = provider == null
                ? NumberFormatInfo.getInvariantInfo() : NumberFormatInfo.fromProvider(provider);
        BigDecimal bd = Decimal.toBigDecimal(value);
        // A null or empty format means G, and the letter is case-insensitive.
        char kind = format == null || format.isEmpty() ? 'G' : Character.toUpperCase(format.charAt(0));
        int precision = -1;
        // A bare letter leaves precision at -1; digits after the letter must parse to 0..99, so
        // "F100" or "Fx" throws.
        if (format != null && format.length() > 1) {
            try {
                precision = Integer.parseInt(format.substring(1));
            } catch (NumberFormatException e) {
                throw new FormatError("Format specifier was invalid.");
            }
            if (precision < 0 || precision > 99) {
                throw new FormatError("Format specifier was invalid.");
            }
        }
        switch (kind) {
            case 'G':
                return general(bd, precision, info);
            case 'F':
                return fixed(bd.setScale(precision < 0 ? 2 : precision, RoundingMode.HALF_UP), false, info);
            case 'N':
                // "N2" of 1234567.891 rounds half up to 1234567.89, which the invariant culture
                // formats as 1,234,567.89.
                return fixed(bd.setScale(precision < 0 ? 2 : precision, RoundingMode.HALF_UP), true, info);
            default:
                throw new FormatError("Format specifier was invalid.");
        }
    }

    private static String general(BigDecimal bd, int precision, NumberFormatInfo info) {
        if (precision <= 0) {
            return fixed(bd, false, info);
        }
        BigDecimal rounded = bd.round(new MathContext(precision, RoundingMode.HALF_UP));
        if (rounded.signum() == 0) {
            return "0";
        }
        rounded = rounded.stripTrailingZeros();
        // 12345 under G3 rounds to 123 with scale -2, so the exponent is 3+2-1 = 4, which is at
        // least 3, and gives 1.23E+04.
        int exponent = rounded.precision() - rounded.scale() - 1;
        // Exponents from -5 up to precision-1 stay plain: G3 of 0.0000123 has exponent -5 and
        // prints plainly, while 0.00000123 has -6 and prints 1.23E-06.
        if (exponent >= precision || exponent < -5) {
            BigDecimal mantissa = rounded.movePointLeft(exponent);
            return fixed(mantissa, false, info) + "E" + (exponent < 0 ? "-" : "+")
                    + String.format("%02d", Math.abs(exponent));
        }
        return fixed(rounded.scale() < 0 ? rounded.setScale(0) : rounded, false, info);
    }

    private static String fixed(BigDecimal bd, boolean grouped, NumberFormatInfo info) {
        String plain = bd.abs().toPlainString();
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        StringBuilder sb = new StringBuilder();
        // The sign comes from the value after rounding, so -0.001 under F2 becomes 0.00 with no
        // sign.
        if (bd.signum() < 0) {
            sb.append(info.negativeSign());
        }
        for (int i = 0; i < whole.length(); i++) {
            // A separator goes before each digit that has a multiple of three digits after it; for
            // 1234567 that is before positions 1 and 4.
            if (grouped && i > 0 && (whole.length() - i) % 3 == 0) {
                sb.append(info.groupSeparator());
            }
            sb.append(whole.charAt(i));
        }
        if (dot >= 0) {
            sb.append(info.decimalSeparator()).append(plain, dot + 1, plain.length());
        }
        return sb.toString();
    }
}
