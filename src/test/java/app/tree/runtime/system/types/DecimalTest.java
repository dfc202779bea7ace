/*
 * Exercises Decimal end to end. It covers parsing of plain and styled text, the four arithmetic
 * operations, and conversion to and from primitives and BigDecimal. It also checks the four-word
 * bit layout, formatting, and equality with hashing. Errors are checked for bad text, unsupported
 * styles, division by zero and each kind of overflow.
 */
package app.tree.runtime.system.types;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DecimalTest {

    /**
     * The invariant number format under which "1,234.5" parses as 1234.5 in the styled-parse
     * checks.
     */
    private static final NumberFormatHolder.NumberFormatInfo INVARIANT =
            NumberFormatHolder.NumberFormatInfo.getInvariantInfo();

    @Test
    void parsesComputesConvertsAndPrints() {
        assertEquals("3.25", Decimal.add(Decimal.parse("1.25"), Decimal.fromInt(2)).toString());
        assertEquals("-0.5", Decimal.subtract(Decimal.One, Decimal.parse("1.5")).toString());
        assertEquals("0.25", Decimal.divide(Decimal.One, Decimal.fromInt(4)).toString());
        assertEquals("6", Decimal.multiply(Decimal.parse("1.5"), Decimal.fromInt(4)).toString());
        // Conversion to integers drops the fraction toward zero: -7.9 gives -7 and 12.99 gives 12.
        assertEquals(-7, Decimal.toInt32(Decimal.parse("-7.9")));
        assertEquals(12L, Decimal.toInt64(Decimal.parse("12.99")));
        // 1.5 is held as the integer 15 in the first word, with its scale in the last word; -1.5
        // differs only in that word's top bit.
        assertArrayEquals(new int[] {15, 0, 0, 0x00010000}, Decimal.toBits(Decimal.parse("1.5")));
        assertArrayEquals(new int[] {15, 0, 0, 0x80010000}, Decimal.toBits(Decimal.parse("-1.5")));
        assertEquals("1.5", Decimal.fromDouble(1.5).toString());
        assertEquals("0.25", Decimal.fromFloat(0.25f).toString());
        assertEquals(new java.math.BigDecimal("1234.5"),
                Decimal.toBigDecimal(Decimal.parseWithStyle("1,234.5", 111, INVARIANT)));
        assertEquals("-12", Decimal.parseWithStyle("(12)", 111, INVARIANT).toString());
        assertEquals("1,234.50", Decimal.parse("1234.5").format("N2", null));
        // Equality and hashCode ignore trailing zeros, so 3 and 3.0 match on both.
        assertEquals(Decimal.fromInt(3), Decimal.parse("3.0"));
        assertEquals(Decimal.fromInt(3).hashCode(), Decimal.parse("3.0").hashCode());
    }

    @Test
    void parseErrors() {
        assertThrows(FormatError.class, () -> Decimal.parse("abc"));
        // Style 167 does not accept the group separator that style 111 allowed above.
        assertThrows(FormatError.class, () -> Decimal.parseWithStyle("1,234.5", 167, INVARIANT));
        assertThrows(ArgumentNullError.class, () -> Decimal.parse(null));
        assertThrows(ArgumentError.class, () -> Decimal.parseWithStyle("1", 0x200, INVARIANT));
        // A 29-digit integer too large for the value range fails as overflow, not as a format
        // error.
        assertThrows(CipherEngine.class, () -> Decimal.parse("79228162514264337593543950336"));
    }

    @Test
    void overflowAndDivisionErrors() {
        // Division by zero has its own error type, separate from the overflow cases below.
        assertThrows(DivideByZeroError.class, () -> Decimal.divide(Decimal.One, Decimal.Zero));
        assertThrows(CipherEngine.class, () -> Decimal.toByte(Decimal.fromInt(200)));
        // 1L << 40 fits in a Decimal but not in 32 bits.
        assertThrows(CipherEngine.class, () -> Decimal.toInt32(Decimal.fromLong(1L << 40)));
        assertThrows(CipherEngine.class, () -> Decimal.fromDouble(Double.NaN));
        assertThrows(CipherEngine.class, () -> Decimal.add(Decimal.MaxValue, Decimal.One));
    }
}
