package app.scene.model;

/**
 * Base of the scene nodes that hold a value.
 */
public abstract class ValueNode extends Node {
}
