package app.common.versioning;

/** A value that carries a format version. */
public interface Versioned {
    int getVersion();
}
