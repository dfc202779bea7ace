/*
 * Fails conversion when a record invariant is broken.
 */
package app.render.emfplus.debug;

/**
 * Checks the invariants of the records being converted.
 */
public final class Logger2
{
    private Logger2() { }

    /**
     * Returns silently when the condition holds. Otherwise it throws IllegalStateException with a
     * fixed message.
     */
    public static void check(boolean condition)
    {
        if (!condition)
            throw new IllegalStateException("A record invariant does not hold.");
    }
}
