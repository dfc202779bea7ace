/*
 * Is immutable and has value equality, comparing numerator and denominator separately, so 1/2 and
 * 2/4 are not equal.
 */
package imaging.codec.engine.image.tiff;

/**
 * An unsigned 32-bit numerator and denominator, the TIFF RATIONAL value.
 */
public final class Rational
{
    private final long numerator;
    private final long denominator;

    public Rational(long numerator, long denominator)
    {
        // Masking keeps only the low 32 bits, so -1 is stored as 4294967295 and larger values
        // wrap.
        this.numerator = numerator & 0xFFFFFFFFL;
        this.denominator = denominator & 0xFFFFFFFFL;
    }

    public long getNumerator() { return numerator; }

    public long getDenominator() { return denominator; }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof Rational && ((Rational) o).numerator == numerator && ((Rational) o).denominator == denominator;
    }

    @Override
    public int hashCode() { return (int) (numerator * 31 + denominator); }

    @Override
    public String toString() { return numerator + "/" + denominator; }
}
