package app.scene.model;

/**
 * Blend values of a gradient, held as a float array.
 */
public class Filter extends GradientData {
}
