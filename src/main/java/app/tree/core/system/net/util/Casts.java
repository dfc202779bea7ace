/*
 * Static-only holder of the shared casts; the private constructor stops instances.
 */
package app.tree.core.system.net.util;

/** The socket layer's casts (tryCast, unbox); the logic is in app.util.types.Casts. */
public final class Casts extends app.util.types.Casts {

    private Casts() {
    }
}
