package app.link;

/**
 * The target an IndexedRef points at.
 */
public class LinkTarget {
}
