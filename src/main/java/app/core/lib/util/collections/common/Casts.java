package app.core.lib.util.collections.common;

/**
 * Casts of this package; the logic is app.util.types.Casts.
 */
public final class Casts extends app.util.types.Casts {
	private Casts() {
	}
}
