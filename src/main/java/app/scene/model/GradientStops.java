/*
 * Node pairing a float array of weights with a Size array of stops; the two arrays are set by
 * separate calls, and nothing checks that their lengths match.
 */
package app.scene.model;

public final class GradientStops extends Node {
    private float[] weights;
    private Size[] stops;

    public float[] getWeights() {
        return weights;
    }

    public void setStops(Size[] stops) {
        this.stops = stops;
    }

    public void setWeights(float[] weights) {
        this.weights = weights;
    }

    public Size[] getStops() {
        return stops;
    }
}
