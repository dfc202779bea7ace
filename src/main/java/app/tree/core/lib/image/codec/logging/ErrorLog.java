/*
 * Writes a warning, with the throwable's stack trace, to the java.util.logging logger named after
 * this class; it cannot be instantiated.
 */
package app.tree.core.lib.image.codec.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports failures that the caller recovers from.
 */
public final class ErrorLog {
    private static final Logger LOGGER = Logger.getLogger(ErrorLog.class.getName());

    private ErrorLog() {
    }

    public static void log(String message, Throwable error) {
        LOGGER.log(Level.WARNING, message, error);
    }
}
