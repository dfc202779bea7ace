/*
 * MarkerSettings subclass whose clone delegates copying to the parent's copy constructor.
 */
package image.encoder.settings;

public class TableSettings extends MarkerSettings
{
    public TableSettings() { super(); }
    private TableSettings(Canvas other) { super(other); }
    @Override protected final Object clone() { return new TableSettings(this); }
}
