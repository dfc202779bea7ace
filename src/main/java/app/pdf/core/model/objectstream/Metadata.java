package app.pdf.core.model.objectstream;

/**
 * A document's metadata.
 */
public interface Metadata {
}
