/*
 * Non-instantiable; isEnabled always returns true and has no state behind it.
 */
package imaging.buffer;

/**
 * Gate of the overlay processor: writes pass through it together with the overlay.
 */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
