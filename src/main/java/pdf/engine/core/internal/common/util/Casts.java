/*
 * Exposes the inherited tryCast under the name cast, with the same result.
 */
package pdf.engine.core.internal.common.util;

/**
 * The registry's casts: cast gives null for null and for values of another type.
 */
public final class Casts extends app.util.types.Casts {
	private Casts() {
	}

	public static <T> T cast(Object value, Class<T> type) {
		return tryCast(value, type);
	}
}
