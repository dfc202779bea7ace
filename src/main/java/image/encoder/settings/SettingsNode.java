/*
 * Adds no fields to BaseSettings; the protected copy constructor limits copying to subclasses and
 * the package.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;

/**
 * Export options that keep an image in its own (vector) format.
 */
public class SettingsNode extends BaseSettings
{
    public SettingsNode() { super(); }

    protected SettingsNode(SettingsNode other) { super(other); }
}
