/*
 * Implementations convert themselves to each primitive number type, to boolean, char and Decimal.
 * Each method takes a FormatProvider that may carry culture-specific formatting data.
 */
package app.tree.runtime.system.types;

/** A value convertible to the primitive number types. */
public interface ConvertibleNumber {

    boolean toBoolean(FormatProvider formatProvider);

    byte toByte(FormatProvider formatProvider);

    char toChar(FormatProvider formatProvider);

    short toInt16(FormatProvider formatProvider);

    int toInt32(FormatProvider formatProvider);

    long toInt64(FormatProvider formatProvider);

    float toSingle(FormatProvider formatProvider);

    double toDouble(FormatProvider formatProvider);

    Decimal toDecimal(FormatProvider formatProvider);
}
