/*
 * Settings node with no fields of its own; clone copies it through the parent's copy constructor.
 */
package image.encoder.settings;

public class BasicSettings extends SettingsNode
{
    public BasicSettings() { super(); }
    private BasicSettings(BasicSettings other) { super(other); }
    @Override protected final Object clone() { return new BasicSettings(this); }
}
