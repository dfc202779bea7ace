/*
 * The finalization hook, which does nothing on the JVM.
 */
package app.runtime.core.corlib.cli.system;

/**
 * The JVM has no finalization queue to leave, so suppressing finalization does nothing.
 */
public final class GcHelper {

    private GcHelper() {
    }

    /**
     * Does nothing with its argument, null included.
     */
    public static void suppressFinalize(Object o) {
    }
}
