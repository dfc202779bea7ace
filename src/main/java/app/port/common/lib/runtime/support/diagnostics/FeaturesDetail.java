/*
 * Holds only the DetailLevel base type; the private constructor keeps the outer class from being
 * instantiated.
 */
package app.port.common.lib.runtime.support.diagnostics;

/** Diagnostic detail settings. */
public final class FeaturesDetail {

    private FeaturesDetail() {
    }

    /** A level of diagnostic detail; subclasses name the levels. */
    public static class DetailLevel {
    }
}
