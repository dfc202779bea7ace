package app.core;

/** Weights of elements and the scaling of values by the weighting's rates. */
public interface Weighting {

    double scaleByRatio(double values);

    double scaleByTotal(double values);

    long getDivisor();

    double getWeight(Element obj);
}
