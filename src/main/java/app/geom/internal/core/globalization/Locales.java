/*
 * Reads the JVM's default locale for the FORMAT category on every call, never caching it.
 */
package app.geom.internal.core.globalization;

import java.util.Locale;

/**
 * The current formatting locale.
 */
public final class Locales {
    private Locales() {
    }

    public static Locale current() { return Locale.getDefault(Locale.Category.FORMAT); }
}
