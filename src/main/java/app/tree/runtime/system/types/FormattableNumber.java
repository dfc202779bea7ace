/*
 * Its one method renders the value using a format string and a provider.
 */
package app.tree.runtime.system.types;

/** A value that formats itself with a format string. */
public interface FormattableNumber {

    String format(String format, FormatProvider formatProvider);
}
