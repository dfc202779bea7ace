/*
 * One shared invariant culture built on Locale.ROOT; the private constructor makes
 * getInvariantCulture's instance the only CultureInfo that can exist.
 */
package app.geom.runtime.system.globalization;

import java.util.Locale;

/**
 * A formatting culture.
 */
public final class CultureInfo {
    private static final CultureInfo invariant = new CultureInfo(Locale.ROOT);
    private final Locale locale;

    private CultureInfo(Locale locale) {
        this.locale = locale;
    }

    public static CultureInfo getInvariantCulture() { return invariant; }

    public Locale getLocale() { return locale; }
}
