package app.tree.runtime.system.types;

import app.tree.runtime.system.core.GenericPair;
import app.tree.runtime.system.util.convert.ByteArrayConverter;
import app.tree.runtime.system.util.convert.NumberFormatter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Represents a 128-bit floating point decimal value.
 */
public class Decimal extends GenericPair<Decimal>
        implements ConvertibleNumber, FormattableNumber, Comparable<Decimal> {

    // ── static constants ─────────────────────────────────────────────────────
    public static final Decimal MinValue = new Decimal("-79228162514264337593543950335");
    public static final Decimal MaxValue = new Decimal("79228162514264337593543950335");
    public static final Decimal NegativeOne = fromIntScaled(-1);
    public static final Decimal One = fromIntScaled(1);
    public static final Decimal Zero = fromIntScaled(0);

    static {
        // Result is discarded.
        divide(MaxValue, fromIntScaled(10));
    }

    // ── instance field ────────────────────────────────────────────────────────
    private BigDecimal value;

    // ── constructors ──────────────────────────────────────────────────────────

    /** Creates a Decimal with zero value. */
    public Decimal() {
        this.value = BigDecimal.ZERO;
    }

    /**
     * Creates a Decimal from a decimal string (invariant format, '.' as separator).
     *
     * @param str the string to parse
     */
    public Decimal(String str) {
        this.value = new BigDecimal(str);
    }

    /**
     * Creates a Decimal from a BigDecimal value.
     *
     * @param bd the BigDecimal representation
     * @throws CipherEngine if the value is outside the valid Decimal range
     */
    public Decimal(BigDecimal bd) {
        if (bd.compareTo(MaxValue.value) > 0 || bd.compareTo(MinValue.value) < 0) {
            throw new CipherEngine();
        }
        this.value = bd;
    }

    // ── normalize ─────────────────────────────────────────────────────────────

    /**
     * Strips trailing zeros in the plain string representation, which always uses '.'.
     *
     * @param d the value to normalize
     * @return a normalized Decimal
     */
    public static Decimal normalize(Decimal d) {
        BigDecimal bd = d.value;
        String numStr = bd.toPlainString();
        String separator = ".";
        while (numStr.endsWith("0") && numStr.indexOf(separator) != -1) {
            bd = bd.setScale(bd.scale() - 1);
            numStr = bd.toPlainString();
        }
        return new Decimal(bd);
    }

    // ── conversion methods ────────────────────────────────────────────────────

    public static char toChar(Decimal value) {
        if (greaterThan(value, fromIntScaled(65535)) || lessThan(value, fromLongScale19(0L))) {
            throw new CipherEngine("Value was either too large or too small for an Char.");
        }
        return (char) (int) value.value.longValue();
    }

    public static float toFloat(Decimal value) {
        return value.value.floatValue();
    }

    public static Decimal fromDouble(double value) {
        return fromDoubleValue(value);
    }

    public static double toDouble(Decimal value) {
        return value.value.doubleValue();
    }

    public static Decimal fromFloat(float value) {
        return fromFloatValue(value);
    }

    public static Decimal fromChar(char value) {
        return fromIntScaled(value);
    }

    public static long toInt64(Decimal value) {
        if (greaterThan(value, fromLongScale19(Long.MAX_VALUE))
                || lessThan(value, fromLongScale19(Long.MIN_VALUE))) {
            throw new CipherEngine(
                    "Value is greater than Int64.MaxValue or less than Int64.MinValue");
        }
        return truncate(value).value.longValue();
    }

    public static Decimal fromByte(byte value) {
        return fromIntScaled(value);
    }

    public static Decimal fromInt(int value) {
        return fromIntScaled(value);
    }

    public static int toInt32Unchecked(Decimal value) {
        return (int) value.value.longValue();
    }

    public static double toDoubleRaw(Decimal value) {
        return value.value.doubleValue();
    }

    public static byte toByte(Decimal value) {
        if (greaterThan(value, fromIntScaled(127)) || lessThan(value, fromIntScaled(-128))) {
            throw new CipherEngine(
                    "Value is greater than Byte.MaxValue or less than Byte.MinValue");
        }
        return truncate(value).value.byteValue();
    }

    public static boolean lessThanOrEqual(Decimal a, Decimal b) {
        return a != null && b != null && compare(a, b) <= 0;
    }

    public static int toUInt16(Decimal value) {
        if (greaterThan(value, fromIntScaled(65535)) || lessThan(value, fromIntScaled(0))) {
            throw new CipherEngine(
                    "Value is greater than UInt16.MaxValue or less than UInt16.MinValue");
        }
        return truncate(value).value.shortValue() & 65535;
    }

    public static Decimal fromLongScale10(long value) {
        BigDecimal bd = new BigDecimal(value);
        if (bd.scale() > 10) {
            bd = bd.setScale(10, RoundingMode.HALF_UP);
        }
        return new Decimal(bd);
    }

    public static long toUInt64(Decimal value) {
        if (greaterThan(value, new Decimal("18446744073709551615"))
                || lessThan(value, fromLongScale20(0L))) {
            throw new CipherEngine(
                    "Value is greater than UInt64.MaxValue or less than UInt64.MinValue");
        }
        return truncate(value).value.longValue();
    }

    private static boolean tryParseInternal(String str, int numberStyles,
                                            FormatProvider formatProvider, Decimal[] out) {
        NumberFormatHolder.NumberFormatInfo currentFormat;
        if (formatProvider == null) {
            currentFormat = NumberFormatHolder.NumberFormatInfo.getInvariantInfo();
        } else {
            currentFormat = NumberFormatHolder.NumberFormatInfo.fromProvider(formatProvider);
        }

        String result = StringHelper.trim(StringHelper.contains(str, "\u0000")
                ? StringHelper.replace(str, "\u0000", "")
                : str);

        switch (numberStyles) {
            case 7:
            case 167:
                if (StringHelper.indexOf(result, currentFormat.currencySymbol()) != -1) {
                    result = StringHelper.replace(result, currentFormat.currencySymbol(), "");
                }
                break;
            case 383:
                if (StringHelper.indexOf(result, currentFormat.positiveSign()) != -1) {
                    result = StringHelper.trim(
                            StringHelper.replace(result, currentFormat.positiveSign(), ""));
                }
                if (result.startsWith("(") && result.endsWith(")")) {
                    result = StringHelper.trim(
                            StringHelper.substring(result, 1, result.length() - 2));
                    result = currentFormat.negativeSign() + result;
                }
                if (StringHelper.indexOf(result, currentFormat.currencySymbol()) != -1) {
                    result = StringHelper.replace(result, currentFormat.currencySymbol(), "");
                }
                break;
            case 111:
                if (result.startsWith("(") && result.endsWith(")")) {
                    result = StringHelper.trim(
                            StringHelper.substring(result, 1, result.length() - 2));
                    result = currentFormat.negativeSign() + result;
                }
                if (StringHelper.indexOf(result, currentFormat.currencySymbol()) != -1
                        && !currentFormat.currencySymbol().equals(currentFormat.decimalSeparator())) {
                    result = StringHelper.replace(result, currentFormat.currencySymbol(), "");
                }
                break;
        }

        boolean allowDecimalPoint = (numberStyles & 0x20) != 0;
        boolean allowCurrencySymbol = (numberStyles & 0x100) != 0;

        try {
            if (!allowDecimalPoint) {
                String charToCheck = allowCurrencySymbol
                        ? currentFormat.groupSeparator()
                        : currentFormat.decimalSeparator();
                if (StringHelper.contains(result, charToCheck)) {
                    throw new FormatError();
                }
            } else {
                if ((numberStyles & 0x40) != 0) {
                    result = StringHelper.replace(result, currentFormat.groupSeparator(), "");
                }
                String target = currentFormat.decimalSeparator();
                if (StringHelper.indexOf(result, target) != -1) {
                    result = StringHelper.replace(result, target, ".");
                }
            }

            BigDecimal bd = new BigDecimal(result);
            if (bd.compareTo(MaxValue.value) > 0 || bd.compareTo(MinValue.value) < 0) {
                throw new CipherEngine();
            }
            out[0] = fromBigDecimal(bd);
            return true;
        } catch (NumberFormatException e) {
            throw new FormatError(e.getMessage());
        }
    }

    public static byte toByteUnsigned(Decimal value) {
        if (greaterThan(value, fromIntScaled(255)) || lessThan(value, Zero)) {
            throw new CipherEngine("Value is greater than Byte.MaxValue or less than Byte.MinValue");
        }
        return truncate(value).value.byteValue();
    }

    public static Decimal fromUInt16(int value) {
        return fromIntScaled(value & 65535);
    }

    public static boolean notEqual(Decimal a, Decimal b) {
        return !equal(a, b);
    }

    public static Decimal fromLong(long value) {
        return fromLongScale20(value);
    }

    public static Decimal truncate(Decimal value) {
        if (greaterThan(value, Zero)) {
            return floor(value);
        }
        return negate(floor(negate(value)));
    }

    public static Decimal addValues(Decimal a, Decimal b) {
        if (a == null || b == null) {
            return null;
        }
        return fromBigDecimal(a.value.add(b.value));
    }

    public static Decimal fromIntScaled(int value) {
        BigDecimal bd = new BigDecimal(value);
        if (bd.scale() > 10) {
            bd = bd.setScale(10, RoundingMode.HALF_UP);
        }
        return new Decimal(bd);
    }

    public static Decimal divideValues(Decimal a, Decimal b) {
        if (a == null || b == null) {
            return null;
        }
        if (b.isZero()) {
            throw new DivideByZeroError();
        }
        if (a.isZero()) {
            return Zero;
        }
        BigDecimal result = a.value.divide(b.value, 28, RoundingMode.HALF_UP).stripTrailingZeros();
        if (result.scale() < 0) {
            result = result.setScale(0, RoundingMode.HALF_UP);
        }
        return fromBigDecimal(result);
    }

    public static short toInt16(Decimal value) {
        if (greaterThan(value, fromIntScaled(Short.MAX_VALUE))
                || lessThan(value, fromIntScaled(Short.MIN_VALUE))) {
            throw new CipherEngine(
                    "Value is greater than Int16.MaxValue or less than Int16.MinValue");
        }
        return truncate(value).value.shortValue();
    }

    public static Decimal parseWithStyle(String str, int numberStyles,
                                         FormatProvider formatProvider) {
        if (str == null) {
            throw new ArgumentNullError("s");
        }
        // Hex specifier flag
        if ((numberStyles & 0x200) != 0) {
            throw new ArgumentError(
                    "Decimal.TryParse does not accept AllowHexSpecifier",
                    "style");
        }
        Decimal[] out = new Decimal[]{null};
        tryParseInternal(str, numberStyles, formatProvider, out);
        return out[0];
    }

    public static Decimal fromInt16(short value) {
        return fromIntScaled(value);
    }

    public static Decimal fromUByte(byte value) {
        return fromIntScaled(value & 255);
    }

    public static Decimal fromLongScale20(long value) {
        BigDecimal bd = new BigDecimal(value);
        if (bd.scale() > 20) {
            bd = bd.setScale(20, RoundingMode.HALF_UP);
        }
        return new Decimal(bd);
    }

    public static BigDecimal toBigDecimal(Decimal value) {
        return value == null ? null : value.value;
    }

    public static Decimal fromDoubleValue(double value) {
        if (Double.isNaN(value) || DoubleChecks.isPositiveInfinity(value)
                || DoubleChecks.isNegativeInfinity(value)
                || value > Double.MAX_VALUE || value < -Double.MAX_VALUE) {
            throw new CipherEngine(StringHelper.format(
                    "Value {0} is greater than Decimal.MaxValue or less than Decimal.MinValue",
                    value));
        }
        BigDecimal bd = new BigDecimal(value);
        if (bd.scale() > digitCount(bd)) {
            if (digitCount(bd) > 29) {
                bd = bd.setScale(15 - (digitCount(bd) - bd.scale()), RoundingMode.HALF_UP);
                if (bd.scale() > 28) {
                    bd = bd.setScale(28, RoundingMode.HALF_UP);
                }
            }
        } else if (digitCount(bd) > 15) {
            bd = bd.setScale(15 - (digitCount(bd) - bd.scale()), RoundingMode.HALF_UP);
        }
        if (bd.compareTo(MaxValue.value) > 0 || bd.compareTo(MinValue.value) < 0) {
            throw new CipherEngine();
        }
        return normalize(new Decimal(bd));
    }

    public static Decimal fromFloatValue(float value) {
        if (value >= Float.MAX_VALUE || value < -Float.MAX_VALUE
                || Float.isNaN(value)
                || FloatChecks.isNegativeInfinity(value)
                || FloatChecks.isPositiveInfinity(value)) {
            throw new CipherEngine(StringHelper.format(
                    "Value {0} is greater than Decimal.MaxValue or less than Decimal.MinValue",
                    value));
        }
        BigDecimal bd = new BigDecimal(value);
        if (bd.scale() > digitCount(bd)) {
            if (digitCount(bd) > 29) {
                bd = bd.setScale(7 - (digitCount(bd) - bd.scale()), RoundingMode.HALF_UP);
                if (bd.scale() > 28) {
                    bd = bd.setScale(28, RoundingMode.HALF_UP);
                }
            }
        } else if (digitCount(bd) > 7) {
            bd = bd.setScale(7 - (digitCount(bd) - bd.scale()), RoundingMode.HALF_UP);
        }
        return normalize(new Decimal(bd));
    }

    public static Decimal parse(String str) {
        return parseWithStyle(str, 111, null);
    }

    public static float toSingle(Decimal value) {
        return CharUtil.toSingleValue(value);
    }

    public static Decimal subtractValues(Decimal a, Decimal b) {
        if (a == null || b == null) {
            return null;
        }
        return fromBigDecimal(a.value.subtract(b.value));
    }

    public static boolean equal(Decimal a, Decimal b) {
        if (a == null || b == null) {
            return false;
        }
        return equalBits(a, b);
    }

    public static long toUInt32(Decimal value) {
        if (greaterThan(value, fromLongScale10(4294967295L)) || lessThan(value, fromLongScale10(0L))) {
            throw new CipherEngine(
                    "Value is greater than Int32.MaxValue or less than Int32.MinValue");
        }
        return 0xFFFFFFFFL & truncate(value).value.intValue();
    }

    public static Decimal divide(Decimal a, Decimal b) {
        return divideValues(a, b);
    }

    public static Decimal fromLongScale19(long value) {
        BigDecimal bd = new BigDecimal(value);
        if (bd.scale() > 19) {
            bd = bd.setScale(19, RoundingMode.HALF_UP);
        }
        return new Decimal(bd);
    }

    public static Decimal floor(Decimal value) {
        return new Decimal(value.value.divide(BigDecimal.valueOf(1L), 0, RoundingMode.FLOOR));
    }

    public static Decimal negate(Decimal value) {
        return new Decimal(value.value.negate());
    }

    public static int toInt32(Decimal value) {
        if (greaterThan(value, fromIntScaled(Integer.MAX_VALUE))
                || lessThan(value, fromIntScaled(Integer.MIN_VALUE))) {
            throw new CipherEngine(
                    "Value is greater than Int32.MaxValue or less than Int32.MinValue");
        }
        return truncate(value).value.intValue();
    }

    public static Decimal fromLongCompact(long value) {
        return fromLongScale10(value);
    }

    public static Decimal fromInt64(long value) {
        return fromLongScale19(value);
    }

    public static boolean greaterThan(Decimal a, Decimal b) {
        return a != null && b != null && compare(a, b) > 0;
    }

    public static int compare(Decimal a, Decimal b) {
        return a.value.compareTo(b.value);
    }

    private static int digitCount(BigDecimal bd) {
        BigInteger unscaled = bd.unscaledValue();
        boolean hasSign = unscaled.signum() == -1;
        int length = unscaled.toString().length();
        return hasSign ? length - 1 : length;
    }

    public static Decimal subtract(Decimal a, Decimal b) {
        return subtractValues(a, b);
    }

    public static boolean greaterThanOrEqual(Decimal a, Decimal b) {
        return a != null && b != null && compare(a, b) >= 0;
    }

    public static Decimal fromBigDecimal(BigDecimal bd) {
        if (bd == null) {
            return new Decimal();
        }
        int digitCount = digitCount(bd);
        int scale = bd.scale();
        if (digitCount > 0 && digitCount != scale && digitCount > 29 && scale >= digitCount - 29) {
            bd = bd.setScale(29 - (digitCount - scale), RoundingMode.HALF_UP);
        } else if (scale > 28) {
            bd = bd.setScale(28, RoundingMode.HALF_UP);
        }
        return new Decimal(bd);
    }

    public static Decimal unaryMinus(Decimal value) {
        return negate(value);
    }

    public static Decimal multiply(Decimal a, Decimal b) {
        if (a == null || b == null) {
            return null;
        }
        if (a.isZero() || b.isZero()) {
            return Zero;
        }
        BigDecimal result = a.value.multiply(b.value).stripTrailingZeros();
        if (result.scale() < 0) {
            result = result.setScale(0, RoundingMode.HALF_UP);
        }
        return fromBigDecimal(result);
    }

    public static Decimal parseWithProvider(String str, FormatProvider formatProvider) {
        return parseWithStyle(str, 111, formatProvider);
    }

    public static int[] toBits(Decimal value) {
        int[] bits = new int[4];
        int scale;
        int sign;
        if (lessThan(value, Zero)) {
            sign = 1;
            value = negate(value);
        } else {
            sign = 0;
        }
        BigDecimal bd = value.value;
        scale = bd.scale();
        if (scale < 0) {
            scale = 0;
            bd = bd.setScale(0);
        }
        byte[] unscaled = bd.unscaledValue().toByteArray();
        byte[] magnitude = new byte[12];
        int i = unscaled.length - 1;
        int k = 11;
        while (k >= 0) {
            int count = i - 1;
            magnitude[k] = unscaled[i];
            if (count < 0) {
                break;
            }
            k--;
            i = count;
        }

        byte[] scaleBytes = new byte[4];
        if (scale > 0) {
            scaleBytes[1] = (byte) scale;
        }
        if (sign != 0) {
            scaleBytes[0] = (byte) 128;
        }

        byte[] hBytes = new byte[4];
        byte[] mBytes = new byte[4];
        byte[] lBytes = new byte[4];

        hBytes[3] = magnitude[11];
        hBytes[2] = magnitude[10];
        hBytes[1] = magnitude[9];
        hBytes[0] = magnitude[8];

        mBytes[3] = magnitude[7];
        mBytes[2] = magnitude[6];
        mBytes[1] = magnitude[5];
        mBytes[0] = magnitude[4];

        lBytes[3] = magnitude[3];
        lBytes[2] = magnitude[2];
        lBytes[1] = magnitude[1];
        lBytes[0] = magnitude[0];

        bits[0] = ByteArrayConverter.readInt32(hBytes, 0, false);
        bits[1] = ByteArrayConverter.readInt32(mBytes, 0, false);
        bits[2] = ByteArrayConverter.readInt32(lBytes, 0, false);
        bits[3] = ByteArrayConverter.readInt32(scaleBytes, 0, false);
        return bits;
    }

    public static boolean lessThan(Decimal a, Decimal b) {
        return a != null && b != null && compare(a, b) < 0;
    }

    public static Decimal add(Decimal a, Decimal b) {
        return addValues(a, b);
    }

    // ── instance methods ──────────────────────────────────────────────────────

    @Override
    public boolean toBoolean(FormatProvider formatProvider) {
        return CharUtil.toBoolean(this);
    }

    @Override
    public String format(String fmt, FormatProvider formatProvider) {
        return NumberFormatter.format(fmt, this, formatProvider);
    }

    @Override
    public int toInt32(FormatProvider formatProvider) {
        return CharUtil.toInt32Value(this);
    }

    @Override
    public byte toByte(FormatProvider formatProvider) {
        return CharUtil.toByteValue(this);
    }

    @Override
    public Decimal copy() {
        Decimal result = new Decimal();
        copyTo(result);
        return result;
    }

    @Override
    public Decimal toDecimal(FormatProvider formatProvider) {
        return this;
    }

    @Override
    public double toDouble(FormatProvider formatProvider) {
        return CharUtil.toDoubleValue(this);
    }

    @Override
    public long toInt64(FormatProvider formatProvider) {
        return CharUtil.toInt64Value(this);
    }

    public void copyTo(Decimal target) {
        target.value = this.value;
    }

    @Override
    public char toChar(FormatProvider formatProvider) {
        throw new NotSupportedError();
    }

    @Override
    public short toInt16(FormatProvider formatProvider) {
        return CharUtil.toInt16Value(this);
    }

    public boolean equalsDecimal(Decimal other) {
        return equalBits(other, this);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Decimal) {
            return equalBits((Decimal) o, this);
        }
        if (o instanceof Integer) {
            return equalsDecimal(fromIntScaled(CharUtil.toInt32Boxed(o)));
        }
        if (o instanceof Long) {
            return equalsDecimal(fromLongScale19(CharUtil.toInt64Boxed(o)));
        }
        if (o instanceof Double) {
            return equalsDecimal(fromDoubleValue(CharUtil.toDoubleBoxed(o)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.stripTrailingZeros().hashCode();
    }

    @Override
    public int compareTo(Decimal other) {
        return compare(this, other);
    }

    @Override
    public float toSingle(FormatProvider formatProvider) {
        return CharUtil.toSingleValue(this);
    }

    @Override
    public String toString() {
        return format("G", null);
    }

    public String toStringWithProvider(FormatProvider formatProvider) {
        return format("G", formatProvider);
    }

    public boolean isZero() {
        return equalsDecimal(Zero);
    }

    public static boolean equalBits(Decimal a, Decimal b) {
        if (compare(a, b) != 0) {
            int[] bits1 = toBits(a);
            int[] bits2 = toBits(b);
            if (!(bits1[0] == bits2[0]
                    && bits1[1] == bits2[1]
                    && bits1[2] == bits2[2]
                    && bits1[3] == bits2[3])) {
                return false;
            }
        }
        return true;
    }
}
