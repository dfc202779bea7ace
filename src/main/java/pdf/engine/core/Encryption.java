package pdf.engine.core;

/**
 * Encryption state a registry keeps for its document.
 */
public class Encryption {
}
