/*
 * Holds settings shared by an image's export and rasterization: a parent set, a Size, a palette
 * and several untyped values, plus a config and an extra value for subclasses. The copy
 * constructor copies every field as a reference, so a copy shares the referenced objects with its
 * source. clone, duplicate and deepClone all end in copyBy. copyBy asks RoleMembers which of the
 * three a subclass declares, calls that one, and otherwise falls back to the copy constructor.
 */
package app.geom.rect;

import image.encoder.settings.Canvas;

/**
 * Options base. The options a set derives from (its rasterization options) are its parent.
 */
public class BaseSettings {
    private BaseSettings parent;
    private Size tagSet;
    private ColorModel palette;
    /** Encoder configuration; the subclasses' copies share it. */
    protected imaging.lib.core.image.config.Config config;
    /** Format-specific value a directory copy carries over. */
    protected Object extraValue;
    private Object extras;
    private Object background;
    private Object border;
    private Object margin;

    public BaseSettings() {
    }

    public BaseSettings(BaseSettings other) {
        // Plain reference assignment, so mutable objects such as the palette or config are shared
        // between the two sets, not duplicated.
        this.parent = other.parent;
        this.tagSet = other.tagSet;
        this.palette = other.palette;
        this.config = other.config;
        this.extraValue = other.extraValue;
        this.background = other.background;
        this.border = other.border;
        this.margin = other.margin;
        this.extras = other.extras;
    }

    public BaseSettings getParent() { return parent; }

    /**
     * Returns the parent only when it is a Canvas; a parent of any other BaseSettings type, or no
     * parent, gives null.
     */
    public Canvas getRasterizationOptions() { return parent instanceof Canvas ? (Canvas) parent : null; }

    /**
     * The Canvas is stored in the parent field, so getParent returns it as well.
     */
    public void setRasterizationOptions(Canvas options) { this.parent = options; }

    public Size getTagSet() { return tagSet; }

    public void setTagSet(Size value) { this.tagSet = value; }

    public Object getExtras() { return extras; }

    public void setExtras(Object value) { this.extras = value; }

    public Object getBackground() { return background; }

    public void setBackground(Object value) { this.background = value; }

    public Object getBorder() { return border; }

    public void setBorder(Object value) { this.border = value; }

    public Object getMargin() { return margin; }

    public void setMargin(Object value) { this.margin = value; }

    public ColorModel getPalette() { return palette; }

    /**
     * This sets the same field that getPalette reads.
     */
    public void setPaletteData(ColorModel value) { this.palette = value; }

    /** clone, duplicate and deepClone are one role: a copy made by whichever the class overrides. */
    @Override
    protected Object clone() { return copyBy("clone()"); }

    protected Object duplicate() { return copyBy("duplicate()"); }

    protected Object deepClone() { return copyBy("deepClone()"); }

    private Object copyBy(String asked) {
        // The asked name is skipped because its base version is the one running, and calling it
        // again would loop back here.
        String name = RoleMembers.overridden(this, BaseSettings.class, asked, "clone()", "duplicate()", "deepClone()");
        // No subclass declares any of the three, so the result is a shallow copy from the copy
        // constructor; it is a plain BaseSettings even when this object is a subclass.
        if (name == null) return new BaseSettings(this);
        // Example: a subclass that declares only duplicate() gets duplicate() for a clone() call;
        // one that declares both clone() and deepClone() gets clone() for a duplicate() call,
        // since names are tried in the order given.
        switch (name) {
            case "clone()": return clone();
            case "duplicate()": return duplicate();
            default: return deepClone();
        }
    }
}
