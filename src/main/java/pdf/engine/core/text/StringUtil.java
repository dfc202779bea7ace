/*
 * Forwards string joining to app.diagnostics.KeywordNormalizer.join unchanged.
 */
package pdf.engine.core.text;

/**
 * String joining for the registry.
 */
public final class StringUtil {
	private StringUtil() {
	}

	/** Concatenates the values' texts with no separator. */
	public static String join(Object[] values) {
		return app.diagnostics.KeywordNormalizer.join(values);
	}
}
