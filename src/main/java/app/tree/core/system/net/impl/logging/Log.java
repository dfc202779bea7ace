/*
 * Sends socket-layer errors, with stack traces, to the platform System.Logger at ERROR level; it
 * cannot be instantiated.
 */
package app.tree.core.system.net.impl.logging;

/** Error log of the socket layer. */
public final class Log {

    private static final System.Logger LOGGER = System.getLogger("app.tree.core.system.net");

    private Log() {
    }

    public static void error(String message, Throwable error) {
        LOGGER.log(System.Logger.Level.ERROR, message, error);
    }
}
