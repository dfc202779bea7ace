/*
 * Adds nothing to Canvas, and its copy constructor accepts any Canvas.
 */
package image.encoder.settings;

/**
 * Rasterization options that carry no fields beyond Canvas.
 */
public class MarkerSettings extends Canvas
{
    public MarkerSettings() { super(); }

    public MarkerSettings(Canvas other) { super(other); }
}
