/*
 * Exposes the shared app.util.types.Casts under the runtime layer's package.
 */
package app.runtime.core.corlib.cli.conversion;

/**
 * Casts of the runtime layer; cast(o, Integer.TYPE) unboxes an Integer. The logic lives in the
 * shared Casts.
 */
public final class Casts extends app.util.types.Casts {

    /**
     * Private, so only the static members are used.
     */
    private Casts() {
    }
}
