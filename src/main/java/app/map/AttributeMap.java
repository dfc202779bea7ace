package app.map;

import java.util.HashMap;

/**
 * Named attributes.
 */
public class AttributeMap<K, V> extends HashMap<K, V> {
}
