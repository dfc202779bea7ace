package app.collections.sorted;

/**
 * Something that can be walked item by item.
 */
public interface IEnumerable<T> extends Iterable<T> {
}
