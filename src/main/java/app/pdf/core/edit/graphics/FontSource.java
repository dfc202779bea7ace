/*
 * Holds a family name and a list of faces that starts with the one face the subclass passes in.
 */
package app.pdf.core.edit.graphics;

import app.pdf.core.edit.util.lang.collections.ObjectList;

/**
 * Where a new font comes from: a family name and its faces (a standard font name, a font program,
 * or a CompositeFace for a font that needs two-byte codes).
 */
public abstract class FontSource {
    private final String family;
    private final ObjectList faces = new ObjectList();

    /**
     * faces() returns the list itself, so faces that callers add or remove are seen by every user
     * of the source.
     */
    @SuppressWarnings("unchecked")
    protected FontSource(String family, Object face) {
        this.family = family;
        faces.add(face);
    }

    public String family() {
        return family;
    }

    public ObjectList faces() {
        return faces;
    }
}
