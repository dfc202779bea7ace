/*
 * Sends warnings to the platform System.Logger named "imaging".
 */
package app.imaging.sdk.core.internal.shared.logging;

/**
 * Warnings of the imaging code, written to the platform logger.
 */
public final class Logger {
    /**
     * Looked up once when the class loads and shared by every call.
     */
    private static final System.Logger log = System.getLogger("imaging");

    private Logger() {
    }

    public static void warn(String message) {
        log.log(System.Logger.Level.WARNING, message);
    }
}
