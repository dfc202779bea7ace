package app.pdf.core.common.services;

/**
 * Factory a document hands out.
 */
public interface DocumentFactory {
}
