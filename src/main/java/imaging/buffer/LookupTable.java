package imaging.buffer;

import app.tree.lib.collections.Dictionary;

/**
 * Cache table of the palette lookups.
 */
public class LookupTable<K, V> extends Dictionary<K, V> {
}
