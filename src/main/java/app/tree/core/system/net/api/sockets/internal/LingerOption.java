/*
 * Immutable pair of a linger flag and a seconds count; the count is kept as given even when the
 * flag is false.
 */
package app.tree.core.system.net.api.sockets.internal;

/** Whether a socket lingers on close, and for how many seconds. */
public class LingerOption {

    private final boolean enabled;
    private final int seconds;

    public LingerOption(boolean enabled, int seconds) {
        this.enabled = enabled;
        this.seconds = seconds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getSeconds() {
        return seconds;
    }
}
