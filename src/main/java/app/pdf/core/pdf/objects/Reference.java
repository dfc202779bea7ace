/*
 * Wraps a Path so editing code can ask whether its object was changed in this session and can
 * resolve it as a dictionary.
 */
package app.pdf.core.pdf.objects;

import pdf.objectstream.Path;

/**
 * The editing code's view of a reference held in a dictionary entry: a thin delegate of the
 * pdf.objectstream indirect object.
 */
public final class Reference {
    private final Path path;

    public Reference(Path path) {
        this.path = path;
    }

    public Path path() {
        return path;
    }

    /** An object made or changed in this session is in memory; any other is read through the document's reader. */
    public boolean isLoaded() {
        return path.isModified();
    }

    public PdfDictionary target() {
        // Each call resolves the Path again; a target that is not a dictionary makes the cast
        // throw ClassCastException.
        return (PdfDictionary) path.resolve();
    }
}
