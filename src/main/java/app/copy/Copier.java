package app.copy;

/**
 * The value as the type, or null when it is not of the type.
 */
public final class Copier {
    private Copier() {
    }

    public static <T> T copyAs(Object o, Class<T> c) {
        return BitPacker.find(o, c);
    }
}
