/*
 * Tests AbstractWeighting through a small subclass that fixes a divisor of 4, a maximum rate of 10
 * and a minimum rate of 2. It checks both scaling methods, the hash-keyed weight lookup, and the
 * overflow to infinity when the divisor is huge.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AbstractWeightingTest {

    /**
     * hashOf uses the element's own hashCode, so weights stored under known.hashCode() are found
     * by getWeight.
     */
    static class RateWeighting extends AbstractWeighting {

        @Override
        public long getDivisor() {
            return 4;
        }

        @Override
        int hashOf(Element obj) {
            return obj.hashCode();
        }

        @Override
        public double getMaxRate() {
            return 10;
        }

        @Override
        public double getMinRate() {
            return 2;
        }
    }

    @Test
    void scalesByRatesAndWeighsKnownElements() {
        RateWeighting weighting = new RateWeighting();
        // With divisor 4 and rates 10 and 2, scaling 2 gives 5.0 by ratio and 1.0 by total.
        assertEquals(5.0, weighting.scaleByRatio(2));
        assertEquals(1.0, weighting.scaleByTotal(2));
        Element known = new Element();
        WeightValue weight = new WeightValue();
        weight.value = 1.5;
        weighting.weightsByHash.put(known.hashCode(), weight);
        weighting.addPair(known, new Element(), 0.5);
        assertEquals(1.5, weighting.getWeight(known));
        // An element with no stored weight yields 0.0 rather than an error.
        assertEquals(0.0, weighting.getWeight(new Element()));
        // A divisor of 2^32 drives scaleByRatio to infinity.
        assertTrue(Double.isInfinite(new RateWeighting() {
            @Override
            public long getDivisor() {
                return 1L << 32;
            }
        }.scaleByRatio(2)));
    }
}
