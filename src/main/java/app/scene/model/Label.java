package app.scene.model;

/**
 * Marker scene node that adds no fields or methods of its own.
 */
public final class Label extends MarkerNode
{
    
}
