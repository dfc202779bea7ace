package app.render.emfplus.graphics;

/**
 * A fill made from an EMF+ brush object.
 */
public abstract class Brush
{
}
