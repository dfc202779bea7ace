package app.stream;

/**
 * Marks a stream that takes incremental updates.
 */
public interface Incremental {
}
