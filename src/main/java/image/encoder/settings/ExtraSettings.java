/*
 * Settings node with no fields of its own; clone copies it through the parent's copy constructor.
 */
package image.encoder.settings;

public class ExtraSettings extends SettingsNode
{
    public ExtraSettings() { super(); }
    private ExtraSettings(ExtraSettings other) { super(other); }
    @Override protected final Object clone() { return new ExtraSettings(this); }
}
