package app.tree.runtime.system.types;

/** Supplies culture-specific formatting information. */
public interface FormatProvider {
}
