package app.core;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Table (array of rows) helpers.
 */
public final class Tables {
    private Tables() {
    }

    /** Sorts the rows in place by one column and returns them as a list. */
    public static List<long[]> sortRows(long[][] rows, int column, boolean ascending) {
        Comparator<long[]> order = Comparator.comparingLong(row -> row[column]);
        Arrays.sort(rows, ascending ? order : order.reversed());
        return Arrays.asList(rows);
    }
}
