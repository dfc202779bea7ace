/*
 * Stores one Segment per character index, filled while a node measures and summed over a range by
 * total. An Entry gathers one character's width and spacing and yields a Segment only once marked
 * measured.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-character measures of a run by character index: device width and the spacing after it.
 */
public class Segments {
    private final Map<Integer, Segment> segments = new HashMap<>();

    public void put(int index, Segment segment) {
        segments.put(index, segment);
    }

    public void clear() {
        segments.clear();
    }

    /** The widths and spacings of the characters from..to; the spacing of to only with includeTrailing. */
    double total(int from, int to, boolean includeTrailing) {
        double total = 0.0;
        for (int i = from; i <= to; i++) {
            Segment segment = segments.get(i);
            if (segment != null) {
                // Indices without a segment add nothing. Example: three characters of width 5 and
                // spacing 1 give 17 for 0..2, or 18 with includeTrailing.
                total += segment.width + (i < to || includeTrailing ? segment.spacing : 0.0);
            }
        }
        return total;
    }

    public static final class Segment {
        public final double width;
        public final double spacing;

        Segment(double width, double spacing) {
            this.width = width;
            this.spacing = spacing;
        }
    }

    /**
     * Collects one character's measure; build gives it as a Segment.
     */
    public static final class Entry {
        public double spacing;
        public double width;
        public boolean measured;

        public Segment build() {
            // An unmeasured entry gives null, which total skips.
            return measured ? new Segment(width, spacing) : null;
        }
    }
}
