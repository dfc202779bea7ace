package app.scene.model;

/**
 * Base of the scene nodes that only mark a place in the scene.
 */
public abstract class MarkerNode extends Node {
}
