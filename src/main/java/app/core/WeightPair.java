package app.core;

/** The second element's hash of a weighted pair and the pair's weight. */
final class WeightPair {

    int hash;
    double weight;
}
