/*
 * Holds an immutable year, month and day with value equality; no range checks are made, so any
 * ints are kept.
 */
package lib.pdf.core.common.system.types;

/**
 * A calendar date without time.
 */
public final class PdfDate {
    private final int year;
    private final int month;
    private final int day;

    public PdfDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfDate && ((PdfDate) other).year == year && ((PdfDate) other).month == month
                && ((PdfDate) other).day == day;
    }

    @Override
    public int hashCode() {
        // Equal dates always give equal hashes, while distinct dates may collide.
        return (year * 13 + month) * 32 + day;
    }
}
