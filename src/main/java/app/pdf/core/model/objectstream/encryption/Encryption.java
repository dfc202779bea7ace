package app.pdf.core.model.objectstream.encryption;

/**
 * A document's encryption settings.
 */
public interface Encryption {
}
