package app.core;

/** The weight of one element. */
final class WeightValue {

    double value;
}
