package app.core;

import java.util.HashMap;

/** Weighted pairs keyed by the first element's hash; a later pair replaces an earlier one. */
final class PairTable {

    private final HashMap<Integer, WeightPair> pairs = new HashMap<>();

    void put(int hash, WeightPair pair) {
        pairs.put(hash, pair);
    }
}
