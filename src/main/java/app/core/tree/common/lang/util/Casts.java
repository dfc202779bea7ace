/*
 * Only inherited static helpers matter here; the private constructor means no instance is ever
 * made.
 */
package app.core.tree.common.lang.util;

/** The casts of app.util.types.Casts under this package's name. */
public final class Casts extends app.util.types.Casts {

    private Casts() {
    }
}
