package app.scene.model;

/**
 * A painter node, held by PainterHolder.
 */
public class Painter extends Node {
}
