package pdf.document;

import app.tree.runtime.system.types.Disposable;

/**
 * Defines methods for writing the result of a pdf document.
 */
public interface RevisionWriter extends Disposable {

    /// <summary>
    /// Writes a complete revision of the pdf document to a specified stream.
    /// </summary>
    void writeFull();

    /// <summary>
    /// Updates the pdf stream of the pdf document. The stream must be identical
    /// to the stream the pdf document was opened from.
    /// </summary>
    void update();

}
