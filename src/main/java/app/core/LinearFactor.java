package app.core;

/** A linear factor: factor * x + offset. */
final class LinearFactor {

    private double factor;
    private double offset;

    void set(double factor, double offset) {
        this.factor = factor;
        this.offset = offset;
    }
}
