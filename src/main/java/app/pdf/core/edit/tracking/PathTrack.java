package app.pdf.core.edit.tracking;

/**
 * Marker handed to every node of one walk of a page's content: nodes made by the same walk share it.
 */
public final class PathTrack {
}
