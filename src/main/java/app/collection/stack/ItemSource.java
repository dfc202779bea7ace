package app.collection.stack;

/**
 * Source of keyed items (a dictionary).
 */
public interface ItemSource {
}
